/*
 * Builds serializable snapshots of a user's coins, plan and purchases from three query results,
 * each factory filling a different subset of fields. Each factory starts from the defaults: zero
 * coins, the economy plan and an empty purchase list. So a null input returns those defaults
 * unchanged.
 */
package app.dto

import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.GetCoinsQuery
import talsavik.enoler.es.talsavik.shared.api.GetUserProductsQuery
import talsavik.enoler.es.talsavik.shared.api.UserQuery
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CabinClass

@Serializable
data class UserProductsDTO(
    var coins: Int = 0,
    var plan: String = CabinClass.ECONOMY.value,
    var purchases: ArrayList<String>? = arrayListOf(),
) {
    companion object {
        fun from(products: UserQuery.Products?): UserProductsDTO =
            UserProductsDTO().apply {
                products?.also {
                    purchases = ArrayList(it.purchases)
                    // valueOf throws if the raw value matches no enum constant name.
                    plan = CabinClass.valueOf(it.plan.rawValue).value
                    coins = it.coins
                }
            }

        /**
         * Coins stay at zero here; only purchases and plan are copied.
         */
        fun from(data: GetUserProductsQuery.Data?): UserProductsDTO =
            UserProductsDTO().apply {
                data?.also {
                    purchases = ArrayList(it.user.products?.purchases as ArrayList<String>)
                    plan = CabinClass.valueOf(it.user.products!!.plan.rawValue).value
                }
            }

        fun from(data: GetCoinsQuery.Data?): UserProductsDTO =
            UserProductsDTO().apply {
                data?.also {
                    coins = it.user.products?.coins ?: 0
                }
            }
    }
}

/*
 * Describes a store product and decides whether a user may see it: debug products pass only while
 * FeatureToggles is enabled, and availability first checks version and then matches the product
 * code against plan types.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import app.state.FeatureToggles
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CabinClass
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlanProductType

data class Product(
    var id: Number? = null,
    var code: String? = null,
    var hasOffer: Boolean? = null,
    var offer: Int? = null,
    var type: String? = null,
    var active: Boolean = false,
    var imageUrl: String? = null,
    var price: String? = null,
    var title: String? = null,
    var owned: Boolean = false,
    var debug: Boolean = false,
    var version: Int = 0,
    var order: Int? = null
) {
    fun isActiveOrDebug() = this.active || (this.debug && FeatureToggles.isEnabled())

    fun isAvailableForUser(userVersion: Int, plan: String): Boolean {

        // An equal version passes, so a product at version 3 is still offered to userVersion 3.
        if (this.version > userVersion)
            return false

        // A null code or one matching no listed type is available.
        return when (this.code) {
            PlanProductType.ECONOMY_PLAN.value -> false

            // Purchases are hidden from users already on business or first class; any other plan
            // string allows them.
            PlanProductType.FIRST_CLASS_PURCHASE.value, PlanProductType.BUSINESS_PURCHASE.value -> {
                when (plan) {
                    CabinClass.BUSINESS.value -> false
                    CabinClass.FIRST_CLASS.value -> false
                    else -> true
                }
            }

            // The first-class upgrade is offered only to business users.
            PlanProductType.FIRST_CLASS_UPGRADE.value -> {
                when (plan) {
                    CabinClass.BUSINESS.value -> true
                    else -> false
                }
            }

            else -> true
        }
    }
}

package app.state

import talsavik.enoler.es.talsavik.shared.domain.models.enums.CabinClass

/**
 * Process-wide values shared between the API clients and the repositories.
 */
object SearchDefaults {
    private var lastCabinClass: String? = null

    /** The signed-in user's latest ID token, kept by the API clients. */
    fun setLastCabinClass(value: String?) {
        lastCabinClass = value
    }

    fun getLastCabinClass(): String = lastCabinClass ?: ""

    /** The account's plan, a CabinClass value. */
    var cabinClass: String = CabinClass.ECONOMY.value

    /** Codes of the products the account owns. */
    var selectedItems: ArrayList<String> = arrayListOf()
}

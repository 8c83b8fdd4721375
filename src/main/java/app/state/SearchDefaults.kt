package app.state

import talsavik.enoler.es.talsavik.shared.domain.models.enums.CabinClass

/**
 * Process-wide values shared between the API clients and the repositories.
 */
object SearchDefaults {
    private var lastIdToken: String? = null

    /** The signed-in user's latest ID token, kept by the API clients. */
    fun setLastIdToken(value: String?) {
        lastIdToken = value
    }

    fun getLastIdToken(): String = lastIdToken ?: ""

    /** The account's plan, a CabinClass value. */
    var cabinClass: String = CabinClass.ECONOMY.value

    /** Codes of the products the account owns. */
    var selectedItems: ArrayList<String> = arrayListOf()
}

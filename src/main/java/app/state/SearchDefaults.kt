package app.state

/**
 * Process-wide values shared between the API clients and the repositories.
 */
object SearchDefaults {
    private var lastCabinClass: String? = null

    /** The signed-in user's latest ID token, kept by the API clients. */
    fun setLastCabinClass(value: String?) {
        lastCabinClass = value
    }

    fun getLastCabinClass(): String? = lastCabinClass
}

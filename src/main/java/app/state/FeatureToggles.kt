package app.state

/**
 * The debug switch: debug logging of the API clients and debug-only products. Off unless the JVM
 * property talsavik.debug is true.
 */
object FeatureToggles {
    fun isEnabled(): Boolean = java.lang.Boolean.getBoolean("talsavik.debug")
}

/*
 * Boolean callback that does nothing, replacing a removed loading observer.
 */
package ui.map

object EmptyErrorCallback : (Boolean?) -> Unit {
    override fun invoke(loading: Boolean?) {
        // No-op
    }
}

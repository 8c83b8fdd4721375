/*
 * Boolean callback that ignores its value, used to detach observers.
 */
package ui.map

object EmptyBooleanCallback : (Boolean?) -> Unit {
    override fun invoke(data: Boolean?) {
        // No-op
    }
}

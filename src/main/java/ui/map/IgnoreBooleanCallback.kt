/*
 * Shared callback that takes a Boolean and discards it.
 */
package ui.map

internal object IgnoreBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) = Unit
}

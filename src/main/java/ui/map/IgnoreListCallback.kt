/*
 * Shared callback that takes any list and ignores its contents.
 */
package ui.map

internal object IgnoreListCallback : Function1<List<*>, Unit> {
    override fun invoke(selections: List<*>) = Unit
}

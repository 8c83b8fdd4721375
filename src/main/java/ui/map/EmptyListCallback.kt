/*
 * Callback that discards country lists, replacing a detached list observer.
 */
package ui.map

object EmptyListCallback : (List<CountryItem>?) -> Unit {
    override fun invoke(data: List<CountryItem>?) {
        // No-op
    }
}

/*
 * Saves non-null text with the rating read from the IntRef at call time, then sends that same
 * rating; null text is ignored.
 */
package ui.map

import kotlin.jvm.internal.Ref

internal class SaveTextResultAction(
    private val fragment: MapCountriesFragment,
    private val ratingHolder: Ref.IntRef,
) : Function1<String?, Unit> {
    override fun invoke(text: String?) {
        if (text != null) {
            fragment.viewModel.saveRating(ratingHolder.element, text)
            fragment.sendRating(ratingHolder.element)
        }
    }
}

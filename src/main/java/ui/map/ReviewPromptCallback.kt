/*
 * On a false answer calls s on the fragment's error dialog, and on true the view model's proceed;
 * null is ignored.
 */
package ui.map

import android.content.Context

internal class ReviewPromptCallback(
    private val isPositive: Boolean?,
    private val fragment: MapCountriesFragment,
) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        if (isPositive == null) {
            return
        }
        if (!isPositive) {
            fragment.getErrorDialog().s()
        } else {
            fragment.viewModel.proceed()
        }
    }
}

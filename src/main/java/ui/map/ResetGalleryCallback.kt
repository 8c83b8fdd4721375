/*
 * Acts only on a false answer, by starting the feedback dialog; null and true do nothing.
 */
package ui.map

import android.content.Context

internal class ResetGalleryCallback(
    private val isPositive: Boolean?,
    private val fragment: MapCountriesFragment,
) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        if (isPositive == null) {
            return
        }
        if (!isPositive) {
            fragment.triggerFeedbackDialog()
        }
    }
}

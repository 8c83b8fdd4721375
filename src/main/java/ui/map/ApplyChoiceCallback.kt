/*
 * Acts on a captured three-way answer: null returns at once, true calls triggerChangelog, and
 * false calls triggerFriendsDialog.
 */
package ui.map

import android.content.Context

internal class ApplyChoiceCallback(
    private val isPositive: Boolean?,
    private val fragment: MapCountriesFragment,
) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        if (isPositive == null) {
            return
        }
        if (isPositive) {
            fragment.triggerChangelog()
        } else {
            fragment.triggerFriendsDialog()
        }
    }
}

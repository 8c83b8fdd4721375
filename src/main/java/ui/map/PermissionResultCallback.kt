/*
 * Acts on a three-way answer: null does nothing, true calls the view model's proceed, and false
 * starts the search tutorial instead.
 */
package ui.map

import android.content.Context

internal class PermissionResultCallback(
    private val isPositive: Boolean?,
    private val fragment: MapCountriesFragment,
) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        if (isPositive == null) {
            return
        }
        if (isPositive) {
            fragment.viewModel.proceed()
        } else {
            fragment.triggerSearchTutorial()
        }
    }
}

/*
 * Handles a three-way answer on the map-countries screen: null returns at once, false only calls
 * updateEmptyState, and true asks the view model for the opt-ins not yet accepted, then either
 * shows the opt-ins dialog for them or calls updateEmptyState when there are none.
 */
package ui.map

import android.content.Context
import android.util.Log

internal class MapCountriesOptinCallback(
    private val isPositive: Boolean?,
    private val fragment: MapCountriesFragment,
) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        if (isPositive == null) {
            return
        }
        if (isPositive) {
            val notAccepedOptins = fragment.viewModel.getNotAcceptedOptins()
            if (notAccepedOptins.isNotEmpty()) {
                Log.d("Tracing", "Required to accept ${notAccepedOptins.size} optins in MapCountries")
                // AcceptOptinsAction is given this same list, so the list it saves is the one
                // shown.
                fragment.showOptinsDialog(notAccepedOptins, AcceptOptinsAction(fragment, notAccepedOptins))
            } else {
                Log.d("Tracing", "All optins accepted in MapCountries")
                fragment.viewModel.updateEmptyState()
            }
        } else {
            fragment.viewModel.updateEmptyState()
        }
    }
}

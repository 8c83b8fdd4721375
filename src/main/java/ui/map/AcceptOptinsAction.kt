/*
 * Passes the captured opt-in list to the fragment view model's saveNotAcceptedOptins each time it
 * is invoked.
 */
package ui.map

internal class AcceptOptinsAction(
    private val fragment: MapCountriesFragment,
    private val optins: ArrayList<String>,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.saveNotAcceptedOptins(optins)
    }
}

/*
 * After the base c call, shows the snackbar for the captured country and then starts the toolbar
 * tutorial, in that order.
 */
package ui.map

import com.getkeepsafe.taptargetview.TapTargetView
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country

class CountryTutorialStep(
    private val fragment: MapCountriesFragment,
    private val country: Country,
) : TapTargetView.Listener() {
    override fun c(view: TapTargetView) {
        super.c(view)
        fragment.showSnackbar(country, true)
        fragment.triggerToolbarTutorial()
    }
}

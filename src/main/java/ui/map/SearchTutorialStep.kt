/*
 * After the base c call, opens the search view, types in the default country's name and shows that
 * country's info from the search. With no default country, nothing more happens.
 */
package ui.map

import com.getkeepsafe.taptargetview.TapTargetView
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView

class SearchTutorialStep(private val fragment: MapCountriesFragment) :
    TapTargetView.Listener() {
    override fun c(view: TapTargetView) {
        super.c(view)
        val searchView = fragment.requireActivity().findViewById<MaterialSearchView>(R.id.searchView)
        val country = fragment.viewModel.getDefaultCountry()
        if (country != null) {
            searchView.openSearch(true, false)
            // The !! throws if the default country has a null name.
            searchView.setText(country.name!!)
            fragment.showCountryInfoFromSearch(searchView, country)
        }
    }
}

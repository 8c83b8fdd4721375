package ui.map

import app.viewmodel.MapCountriesViewModel

// The countries map under the name the helper classes in this package use (they come from another
// version of it), with its view model under the name they read.
typealias MapCountriesFragment = ui.MapCountriesFragment

internal val MapCountriesFragment.viewModel: MapCountriesViewModel
    get() = mapCountriesViewModel()

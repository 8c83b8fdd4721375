package talsavik.enoler.es.talsavik.ui.fragments

// The drawer screens under the package MainActivity imports them from; the classes themselves live
// in ui and ui.map.
typealias MapCountriesFragment = ui.MapCountriesFragment
typealias MapCitiesFragment = ui.map.MapCitiesFragment
typealias ShopFragment = ui.map.ShopFragment

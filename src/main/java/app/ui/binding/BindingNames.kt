package app.ui.binding

// The bindings under the names that their callers use (each layout's generated-binding name).

/** snack_city */
typealias SnackCityBinding = FavouriteBarBinding

/** snack_country */
typealias SnackCountryBinding = CountryDetailsBinding

/** snack_territory */
typealias SnackTerritoryBinding = CountryDetailBinding

/** snack_place */
typealias SnackPlaceBinding = LocationItemBinding

/** navigation_drawer_header */
typealias NavHeaderBinding = UserLocationBinding

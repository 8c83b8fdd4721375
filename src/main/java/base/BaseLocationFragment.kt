package base

// The map screens' snackbar base under the name that the countries map imports.
typealias BaseLocationFragment = app.shop.LocationSnackFragment

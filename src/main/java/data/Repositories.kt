package data

// The repositories under the package that the map detail activity imports them from.
typealias CountryRepository = app.sync.CountryRepository
typealias TerritoryRepository = app.sync.TerritoryRepository

package repositories

// The countries repository under the package that the cities map imports it from.
typealias CountryRepository = app.sync.CountryRepository

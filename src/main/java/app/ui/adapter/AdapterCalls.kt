package app.ui.adapter

import app.sync.CountryRepository
import app.sync.PassportRepository
import app.sync.PlatformInfo
import app.sync.TerritoryRepository
import talsavik.enoler.es.talsavik.shared.domain.models.Passport2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2

// The stats adapters as the stats detail screen creates them: with a MutableList and app.sync's
// repositories, which the adapters reach through app.repository. The constructors are called through
// the private typealiases below, which name only the classes, never these functions.

private typealias NewLocationAdapter = LocationAdapter
private typealias NewStatsDetailAdapter = StatsDetailAdapter
private typealias NewPassportAdapter = PassportAdapter

/** The list itself when it is an ArrayList, so the adapter keeps the caller's list as it does. */
private fun <T> MutableList<T>.asArrayList(): ArrayList<T> = if (this is ArrayList<T>) this else ArrayList(this)

fun LocationAdapter(
    locations: MutableList<Location2>,
    countryRepository: CountryRepository,
    territoryRepository: TerritoryRepository,
    onClickListener: LocationAdapter.OnLocationClickListener,
): LocationAdapter = NewLocationAdapter(
    locations.asArrayList(),
    app.repository.CountryRepository(countryRepository),
    app.repository.TerritoryRepository(territoryRepository),
    onClickListener,
)

fun StatsDetailAdapter(
    locations: MutableList<Location2>,
    tag: String,
    countryRepository: CountryRepository,
    platformRepository: PlatformInfo,
): StatsDetailAdapter = NewStatsDetailAdapter(
    locations.asArrayList(),
    tag,
    app.repository.CountryRepository(countryRepository),
    app.repository.PlatformRepository(platformRepository),
)

fun PassportAdapter(
    passports: MutableList<Passport2>,
    tag: String,
    countryRepository: CountryRepository,
    passportRepository: PassportRepository,
): PassportAdapter = NewPassportAdapter(
    passports.asArrayList(),
    tag,
    app.repository.CountryRepository(countryRepository),
    passportRepository,
)

/*
 * Passes country lookups to app.sync.CountryRepository. findCountryByCode and getSavedCountry
 * return its result unchanged. getCountryFlag wraps the returned image in app.flag.CountryFlag.
 */
package app.repository;

import app.flag.CountryFlag;

import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2;

/** app.sync.CountryRepository under the name the stats adapters import; each call is handed on. */
public final class CountryRepository {
    private final app.sync.CountryRepository repository;

    public CountryRepository(app.sync.CountryRepository repository) {
        this.repository = repository;
    }

    public CountryFlag getCountryFlag(String code) {
        // A null image gives null here rather than a CountryFlag, so callers must check for null
        // before reading a resource id.
        return CountryFlag.of(repository.getCountryFlag(code));
    }

    public Country2 findCountryByCode(String code) {
        return repository.findCountryByCode(code);
    }

    public Country2 getSavedCountry() {
        return repository.getSavedCountry();
    }
}

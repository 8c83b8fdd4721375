package repository;

import app.flag.CountryFlag;

/** app.sync.CountryRepository under the name the profile header imports; each call is handed on. */
public final class CountryRepository {
    private final app.sync.CountryRepository repository;

    public CountryRepository(app.sync.CountryRepository repository) {
        this.repository = repository;
    }

    public CountryFlag getCountryFlag(String code) {
        return CountryFlag.of(repository.getCountryFlag(code));
    }
}

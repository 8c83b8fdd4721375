/*
 * Passes flag lookups to app.sync.TerritoryRepository. Both methods forward their arguments
 * unchanged and wrap the returned image in app.flag.CountryFlag.
 */
package app.repository;

import app.flag.CountryFlag;

import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2;

/** app.sync.TerritoryRepository under the name the location grid imports; each call is handed on. */
public final class TerritoryRepository {
    private final app.sync.TerritoryRepository repository;

    public TerritoryRepository(app.sync.TerritoryRepository repository) {
        this.repository = repository;
    }

    public CountryFlag getFlagByCode(Territory2 territory) {
        return CountryFlag.of(repository.getFlagByCode(territory));
    }

    public CountryFlag getFlagForTerritory(Territory2 territory, boolean showElectionFlag) {
        // showElectionFlag is forwarded as it is. A null image yields null rather than a
        // CountryFlag, so callers must check before reading an id.
        return CountryFlag.of(repository.getFlagForTerritory(territory, showElectionFlag));
    }
}

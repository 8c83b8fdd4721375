/*
 * Builds a per-user view of visited locations for a statistics screen. load fetches the user
 * settings from the StatisticsBuilder. When settings exist, computeVisited uses the key to choose
 * which of the user's location lists to filter down to visited entries, and sets a title made of
 * the nickname plus a label, along with the origin country to show. When no settings exist, load
 * only raises the loaded flag. selectCountry then looks up one entry of the published visited list
 * by code. The LiveData fields are the shared state the UI observes, and selectedPlace is kept
 * only for map keys and read back through its getter.
 */
package app.viewmodel;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import dev.icerock.moko.mvvm.livedata.MutableLiveData;

import app.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;

import app.sync.AppPreferences;
import app.sync.CountryRepository;
import app.sync.PlatformInfo;
import app.sync.StatisticsBuilder;

import talsavik.enoler.es.talsavik.MR;
import talsavik.enoler.es.talsavik.shared.domain.models.OtherMap;
import talsavik.enoler.es.talsavik.shared.domain.models.User2;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.StatKey;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2;

public final class PageCache extends BaseViewModel {
    private final AppPreferences applicationRepository;
    private final CountryRepository countryRepository;
    private final PlatformInfo platformRepository;
    private final StatisticsBuilder socialRepository;
    /**
     * Set only by the map branch of computeVisited, to the user's place map whose code equals the
     * key, or to null when none does; every other key leaves the previous value in place.
     */
    private OtherMap selectedPlace;
    private final MutableLiveData selectedCountry = new MutableLiveData((Object) null);
    /**
     * Starts as an empty list so selectCountry can iterate it before any load, and computeVisited
     * replaces it only with a non-null list.
     */
    private final MutableLiveData visitedItems = new MutableLiveData(new ArrayList());
    private final MutableLiveData originCountry = new MutableLiveData((Object) null);
    private final MutableLiveData title = new MutableLiveData((Object) null);
    private final MutableLiveData loaded = new MutableLiveData((Object) null);

    public PageCache(AppPreferences applicationRepository, CountryRepository countryRepository, PlatformInfo platformRepository, StatisticsBuilder socialRepository) {
        this.applicationRepository = applicationRepository;
        this.countryRepository = countryRepository;
        this.platformRepository = platformRepository;
        this.socialRepository = socialRepository;
    }

    // Picks the title and the visited locations for the given statistic key.
    private final void computeVisited(String key, User2 user) {
        // Starts as the user's own origin country; only the USA states branch swaps it for the
        // USA, so that view centres on the USA whatever the user's origin.
        Country2 country2 = this.countryRepository.findCountryByCode(user.getOriginCountry());
        // When key is null or blank, title and visited items are left as they were and
        // only the origin country is updated.
        if (key != null && !StringsKt.isBlank(key)) {
            Collection list;
            // The two StatKey values are compared exactly and first; any other non-blank key that
            // contains "map_" anywhere, not only at its start, selects a place map, and every
            // remaining key falls through to the visited countries branch.
            if (Intrinsics.areEqual(key, StatKey.VISITED_TERRITORIES.getValue())) {
                key = this.platformRepository.resolveString(MR.strings.INSTANCE.getVisited_territories());
                Iterable<Territory2> territories = user.getTerritories();
                list = new ArrayList();
                for (Territory2 territory : territories) {
                    if (territory.isVisited()) {
                        list.add(territory);
                    }
                }
            } else if (Intrinsics.areEqual(key, StatKey.VISITED_USA_STATES.getValue())) {
                key = this.platformRepository.resolveString(MR.strings.INSTANCE.getVisited_usa_states());
                country2 = this.countryRepository.findCountryByCode(CountryCode.USA.getCode());
                Iterable<UsaState2> usaStates = user.getUsaStates();
                list = new ArrayList();
                for (UsaState2 usaState : usaStates) {
                    if (usaState.isVisited()) {
                        list.add(usaState);
                    }
                }
            } else if (StringsKt.contains(key, "map_", false)) {
                OtherMap found = null;
                for (OtherMap map : user.getPlaces()) {
                    if (Intrinsics.areEqual(map.getCode(), key)) {
                        found = map;
                        break;
                    }
                }
                this.selectedPlace = found;
                // The map title is looked up under the key plus "_title", and when no entry exists
                // the raw key stays, so nickname "ana" and key "map_x" give the title "ana -
                // map_x".
                String localizedString = this.platformRepository.getLocalizedString(key + "_title");
                if (localizedString != null) {
                    key = localizedString;
                }
                OtherMap otherMap = this.selectedPlace;
                if (otherMap != null) {
                    Iterable<Place2> data = otherMap.getData();
                    if (data != null) {
                        list = new ArrayList();
                        for (Place2 place : data) {
                            if (place.isVisited()) {
                                list.add(place);
                            }
                        }
                    } else {
                        list = null;
                    }
                } else {
                    // A missing map or missing map data leaves list null, so the title still
                    // changes while the previous visited items remain shown.
                    list = null;
                }
            } else {
                key = this.platformRepository.resolveString(MR.strings.INSTANCE.getVisited_countries());
                Iterable<Country2> countries = user.getCountries();
                list = new ArrayList();
                for (Country2 country : countries) {
                    if (country.isVisited()) {
                        list.add(country);
                    }
                }
            }
            // Set for every non-blank key, including a map key that matched no map.
            this.title.setValue(user.getNickname() + " - " + key);
            if (list != null) {
                this.visitedItems.setValue(list);
            }
        }
        // A code with no matching country keeps the previous origin country rather than clearing
        // it.
        if (country2 != null) {
            this.originCountry.setValue(country2);
        }
    }

    /**
     * visitedKey may be null or blank, in which case only the origin country is refreshed once
     * user settings are found.
     */
    public final void load(String visitedKey) {
        User2 userSettings = this.socialRepository.loadUserSettings();
        if (userSettings != null) {
            computeVisited(visitedKey, userSettings);
        } else {
            // loaded is raised only when no user settings exist; a successful load leaves it
            // untouched and reports through title, visitedItems and originCountry instead.
            this.loaded.setValue(Boolean.TRUE);
        }
    }

    public final MutableLiveData getLoaded() {
        return this.loaded;
    }

    public final MutableLiveData getSelectedCountry() {
        return this.selectedCountry;
    }

    public final MutableLiveData getVisitedItems() {
        return this.visitedItems;
    }

    public final int getPlatformCount() {
        return this.platformRepository.getMapTypeId();
    }

    public final MutableLiveData getOriginCountry() {
        return this.originCountry;
    }

    public final OtherMap getSelectedPlace() {
        return this.selectedPlace;
    }

    public final MutableLiveData getTitle() {
        return this.title;
    }

    public final int getApplicationCount() {
        return this.applicationRepository.getCityMarkerSize();
    }

    /**
     * Publishes the first visited item whose code equals code, casting each item to Location2, or
     * null when none matches, which also clears any earlier selection.
     */
    public final void selectCountry(String code) {
        MutableLiveData mutableState = this.selectedCountry;
        Object next = null;
        for (Object element : (Iterable) this.visitedItems.getValue()) {
            if (Intrinsics.areEqual(((Location2) element).getCode(), code)) {
                next = element;
                break;
            }
        }
        mutableState.setValue(next);
    }
}

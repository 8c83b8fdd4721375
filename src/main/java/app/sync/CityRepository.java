/*
 * Keeps one city list in step across three places: the shared recent-searches list held by
 * SearchState, which serves as the cache, the local CityStore rows, and the LegacyApi remote
 * source. getCities loads non-deleted rows and installs them as the cache, and the filter methods
 * then scan only the cache. A flag change runs an update-local step, which edits the cached copy,
 * and a sync step, which writes the store row found by exact latitude and longitude. Writes turn
 * the row's sync flag off. When the signed-in profile is not anonymous, they also ask
 * SyncRepository to schedule a sync. Remote calls follow the coroutine convention and pass the
 * suspension marker straight back.
 */
package app.sync;

import dev.gitlive.firebase.auth.FirebaseUser;

import analytics.BooleanConverter;

import app.api.LegacyApi;
import app.data.store.CityStore;
import app.entity.CityEntity;
import app.state.SearchState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import talsavik.enoler.es.talsavik.shared.domain.models.location.City;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2;

public final class CityRepository {
    private final LegacyApi remoteSource;
    private final CityStore cityDao;
    /**
     * Source of the signed-in profile. Its isAnonymous value chooses between the sync-scheduling
     * path and the local-delete path.
     */
    private final ProfileRepository accountRepository;
    public CityRepository(LegacyApi remoteSource, CityStore cityDao, ProfileRepository accountRepository) {
        super();
        this.remoteSource = remoteSource;
        this.cityDao = cityDao;
        this.accountRepository = accountRepository;
    }

    /**
     * Writes only the visited flag of the store row at this city's exact coordinates, converted by
     * BooleanConverter. The cache is not touched.
     */
    public final void syncVisited(City city) {
        this.cityDao.updateCityVisited(
                city.getLatitude(),
                city.getLongitude(),
                BooleanConverter.toInt(city.isVisited())
        );
    }

    /**
     * Copies the would-like flag onto the cached city at the same coordinates. Returns Unit when a
     * cached copy was found and null otherwise.
     */
    public final Unit updateLocalWouldLike(City city) {
        City localCity = this.findCity(city.getLatitude(),city.getLongitude());
        Unit r2 = null;
        if(localCity != null){
            localCity.setWouldLike(city.isWouldLike());
            r2 = Unit.INSTANCE;
        }
        return r2;
    }

    public final void syncWouldLike(City city) {
        this.cityDao.updateCityWouldLike(
                city.getLatitude(),
                city.getLongitude(),
                BooleanConverter.toInt(city.isWouldLike())
        );
    }

    /**
     * Acts only when the city was in the cache, and containsCity removes it from the cache as a
     * side effect. A profile is required: with none, isSync stays null and checkNotNull throws. A
     * non-anonymous profile keeps the row, clears its flags and sync flag, and schedules a sync.
     * An anonymous profile deletes the row outright.
     */
    public final void removeCity(City city, SyncRepository syncRepository) {
        boolean containsCity = containsCity(city);
        if(containsCity){
            FirebaseUser account = this.accountRepository.getProfile();
            Boolean isSync = null;
            if(account != null){
                isSync = account.isAnonymous();
            }
            Intrinsics.checkNotNull(isSync);
            if(!isSync){
                setSyncFlag(city,false);
                this.resetCityFlags(city);
                syncRepository.scheduleSync();
            }else{
                this.deleteCityRemote(city);
            }
        }
    }

    /**
     * Follows the same profile rule as removeCity. For a non-anonymous profile, getCities first
     * reloads the cache from the non-deleted rows. Each of those rows is then marked unsynced and
     * cleared, and one sync is scheduled. An anonymous profile wipes every row. Both paths end by
     * emptying the cache, including the list getCities just loaded.
     */
    public final void clearAllCities(SyncRepository syncRepository) {
        FirebaseUser account = this.accountRepository.getProfile();
        Boolean isSync = null;
        if(account != null){
            isSync = account.isAnonymous();
        }
        Intrinsics.checkNotNull(isSync);
        if(!isSync){
            for(Object item : getCities()){
                City city = (City) item;
                setSyncFlag(city,false);
                this.resetCityFlags(city);
            }
            syncRepository.scheduleSync();
        }else{
            this.cityDao.clearCities();
        }
        this.clearCache();
    }

    /**
     * Acts on the local store only, deleting every row at these exact coordinates.
     */
    public final void deleteCityRemote(City city){
       this.cityDao.deleteCitiesByCoordinates(
               city.getLatitude(),
               city.getLongitude()
       );
    }

    // Removes every cached city at the given city's coordinates; true if any was removed.
    public final boolean containsCity(City city){
        // CityMatcher compares exact double values, so coordinates that differ in the last digit
        // do not match.
        return CollectionsKt.removeAll(this.getCachedCities(),new CityMatcher(city));
    }

    /**
     * The cache is whatever list SearchState currently holds. addToCache and containsCity mutate
     * the list returned here.
     */
    public final ArrayList getCachedCities() {
        return SearchState.INSTANCE.getRecentSearches();
    }


    /**
     * Maps each non-deleted CityEntity to a City and hands the resulting list itself to
     * setCachedCities.
     */
    public final List<City> getCities(){
        Iterable entities = (Iterable) this.cityDao.getNotDeletedCities();
        // collectionSizeOrDefault presizes to the row count when the result is a Collection, and
        // to 10 otherwise.
        ArrayList cities = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            CityEntity entity = (CityEntity) item;
            cities.add(entity.toCity());
        }
        this.setCachedCities(cities);
        return cities;
    }

    /**
     * Linear scan of the cache that returns the first city with exactly equal latitude and
     * longitude. Returns null when nothing matches or the cache is empty.
     */
    public final City findCity(double latitude, double longitude) {
        for (Object element : this.getCachedCities()) {
            City candidate = (City) element;
            if (candidate.getLatitude() == latitude && candidate.getLongitude() == longitude) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Asks the remote source for the cities closest to this city's coordinates, filtered by type.
     * If the call suspends, the COROUTINE_SUSPENDED marker is returned unchanged so the caller
     * suspends too. Otherwise the result is cast to ArrayList. With no remote source the result is
     * null.
     */
    public final Object fetchCityDetails(City city, String type, Continuation continuation) {
        ArrayList cities;
        if(this.remoteSource != null){
            Object fetchCityDetails = this.remoteSource.getClosestCities(city.getLatitude(),city.getLongitude(),type,continuation);
            if(fetchCityDetails == IntrinsicsKt.getCOROUTINE_SUSPENDED()){
                return fetchCityDetails;
            }else{
                cities = (ArrayList) fetchCityDetails;
            }
        }else{
            cities = null;
        }
        return cities;
    }

    public final void setCachedCities(List cities) {
        // An empty input is swapped for a fresh ArrayList, so empty lists of any type are
        // accepted. A non-empty list must already be an ArrayList, or the cast throws
        // ClassCastException.
        SearchState.INSTANCE.setRecentSearches(cities.isEmpty() ? new ArrayList<>() :(ArrayList)cities);
    }

    /**
     * Filters the cache, not the store, so the result reflects only what getCities, upsertCity or
     * addToCache last put there.
     */
    public final List getFavouriteCities() {
        ArrayList favourites = new ArrayList();
        for (Object element : this.getCachedCities()) {
            City city = (City) element;
            if (city.isFavourite()) {
                favourites.add(element);
            }
        }
        return favourites;
    }

    /**
     * Loads the rows returned by getNotSyncCities and converts them. Unlike getCities, it leaves
     * the cache unchanged.
     */
    public final List<City> getAllCities() {
        Iterable entities = (Iterable) this.cityDao.getNotSyncCities();
        ArrayList cities = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            CityEntity entity = (CityEntity) item;
            cities.add(entity.toCity());
        }

        return cities;
    }

    /**
     * Handles suspension the same way as fetchCityDetails. The marker is passed back, a finished
     * result becomes an ArrayList of suggestions for the name, and a missing remote source gives
     * null.
     */
    public final Object fetchCityList(String cityName, Continuation continuation) {
        ArrayList cities;
        if(this.remoteSource != null){
            Object result = this.remoteSource.getCitySuggestions(
                cityName,
                    continuation);
            if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()){
                return result;
            }else{
                cities = (ArrayList) result;
            }
        }else{
            cities = null;
        }
        return cities;
    }

    /**
     * Appends without a duplicate check. upsertCity calls findCity first on its update path.
     */
    public final boolean addToCache(City city) {
        return this.getCachedCities().add(city);
    }
    /**
     * Inserts a new row built by CityEntity.Companion.from and leaves the cache alone.
     */
    public final void insertCity(City city){
        this.cityDao.insertCity(CityEntity.Companion.from(city));
    }
    /**
     * Installs a new empty list as the cache instead of clearing the old one in place.
     */
    public final void clearCache() {
        this.setCachedCities(new ArrayList());
    }

    /**
     * Cache-only filter, like getFavouriteCities.
     */
    public final List getNonWouldLikeCities() {
        ArrayList nonWouldLike = new ArrayList();
        for (Object element : this.getCachedCities()) {
            City city = (City) element;
            if (!city.isWouldLike()) {
                nonWouldLike.add(element);
            }
        }
        return nonWouldLike;
    }

    public final List getVisitedCities() {
        ArrayList visited = new ArrayList();
        for (Object element : this.getCachedCities()) {
            City city = (City) element;
            if (city.isVisited()) {
                visited.add(element);
            }
        }
        return visited;
    }

    public final List getWouldLikeCities() {
        ArrayList wouldLike = new ArrayList();
        for (Object element : this.getCachedCities()) {
            City city = (City) element;
            if (city.isWouldLike()) {
                wouldLike.add(element);
            }
        }
        return wouldLike;
    }

    /**
     * Reports the city to the remote source. Returns Unit once done, the suspension marker while
     * suspended, or null when there is no remote source.
     */
    public final Object updateRemoteCity(City city, Continuation continuation) {
        Unit result;
        if(this.remoteSource != null){
            Object obj = this.remoteSource.incrementSearchedCity(city,continuation);
            if(obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()){
                return obj;
            }
            result = Unit.INSTANCE;
        }else{
            result = null;
        }
        return result;
    }

    /**
     * Looks for a soft-deleted row at the same exact coordinates. If one exists, the city is
     * cached when absent and its flags are written through updateCityEverywhere. Otherwise a new
     * row is inserted, marked unsynced and cached, and a sync is scheduled for a non-anonymous
     * profile. Both paths throw at checkNotNull when there is no profile.
     */
    public final void upsertCity(City city, SyncRepository syncRepository) {
        CityEntity hasEntry = null;
        for (Object element : (Iterable) this.cityDao.getDeletedCities()) {
            CityEntity entity = (CityEntity) element;
            Location2 storedCity = entity.toCity();
            if (storedCity.getLatitude() == city.getLatitude()
                    && storedCity.getLongitude() == city.getLongitude()) {
                hasEntry = entity;
                // Stops at the first match, so later deleted rows with the same coordinates are
                // ignored.
                break;
            }
        }

        boolean doExists;
        if(hasEntry != null){
            if(this.findCity(city.getLatitude(),city.getLongitude()) != null){
                doExists = true;
            }else{
                doExists = false;
            }
            // The city must be cached before updateCityEverywhere runs, or its update-local steps
            // find nothing to edit.
            if(!doExists){
                this.addToCache(city);
            }
            this.updateCityEverywhere(city,syncRepository);
        }else{
            this.insertCity(city);
            // The new row's sync flag is turned off right after the insert, as on the other write
            // paths.
            this.setSyncFlag(city,false);
            this.addToCache(city);
            FirebaseUser account = this.accountRepository.getProfile();
            Boolean isSync = null;
            if(account != null){
                isSync = account.isAnonymous();
            }
            Intrinsics.checkNotNull(isSync);
            if(!isSync){
                syncRepository.scheduleSync();
            }
        }
    }



    /**
     * Clears the favourite, visited and would-like flags on the given object and writes each one
     * to the store. A different cached object at the same coordinates keeps its old flags.
     */
    public final void resetCityFlags(City city) {
        city.setFavourite(false);
        city.setVisited(false);
        city.setWouldLike(false);
        this.syncFavourite(city);
        this.syncVisited(city);
        this.syncWouldLike(city);
    }

    /**
     * Pushes the city's three flags into the cached copy first, then into the store row, and then
     * marks the row unsynced. A sync is scheduled only for a non-anonymous profile, and a missing
     * profile throws at checkNotNull.
     */
    public final void updateCityEverywhere(City city, SyncRepository syncRepository) {
        this.updateLocalFavourite(city);
        this.updateLocalVisited(city);
        this.updateLocalWouldLike(city);
        this.syncFavourite(city);
        this.syncVisited(city);
        this.syncWouldLike(city);
        this.setSyncFlag(city,false);
        FirebaseUser account = this.accountRepository.getProfile();
        Boolean isSync = null;
        if(account != null){
            isSync = account.isAnonymous();
        }
        Intrinsics.checkNotNull(isSync);
        if(!isSync){
            syncRepository.scheduleSync();
        }
    }

    /**
     * Same pattern as updateLocalWouldLike, applied to the favourite flag.
     */
    public final Unit updateLocalFavourite(City city) {
        City localCity = this.findCity(city.getLatitude(),city.getLongitude());
        Unit r2 = null;
        if(localCity != null){
            localCity.setFavourite(city.isFavourite());
            r2 = Unit.INSTANCE;
        }
        return r2;
    }

    public final void syncFavourite(City city) {
        this.cityDao.updateCityFavourite(
                city.getLatitude(),
                city.getLongitude(),
                BooleanConverter.toInt(city.isFavourite())
        );
    }

    /**
     * Writes only the sync flag. Every caller in this class passes false.
     */
    public final void setSyncFlag(City city, boolean shouldSync) {
        this.cityDao.updateCitySync(
                city.getLatitude(),
                city.getLongitude(),
                BooleanConverter.toInt(shouldSync)
        );
    }

    /**
     * Same pattern as updateLocalWouldLike, applied to the visited flag.
     */
    public final Unit updateLocalVisited(City city) {
        City localCity = this.findCity(city.getLatitude(),city.getLongitude());
        Unit r2 = null;
        if(localCity != null){
            localCity.setVisited(city.isVisited());
            r2 = Unit.INSTANCE;
        }
        return r2;
    }

}

/*
 * Gives the rest of the program typed reads and single-statement writes over one SqlDriver. Each
 * read comes as a pair: the plain method passes a singleton row factory to its Mapped twin, which
 * wraps that factory in a row mapper that reads cursor columns by position, and returns a lazy
 * Query tied to one table name. Each write builds a binder holding its arguments, runs the SQL
 * through getDriver().execute, then calls notifyQueries so listeners on the changed table re-run
 * their queries. The two lookups that take a key use inner Query subclasses that store the key and
 * bind it on every execution.
 */
package app.database;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Query and write methods for the territories, sync_queue, cities, pictures, paises and eeuu
 * tables. Every write passes the same number to execute and notifyQueries, together with a notifier
 * that emits the name of the table it changed.
 */
public final class AppDatabaseQueries extends TransacterImpl {
    /**
     * super(driver) hands the driver to TransacterImpl, which returns it from getDriver(). Every
     * query and write below goes through that one driver, so listeners added by queries and
     * notifications sent by writes meet in the same place.
     */
    public AppDatabaseQueries(SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(driver, "driver");
    }

    /**
     * Returns every territory row as a Territory2 built by TerritoryRowFactory. Nothing runs until
     * the Query is executed, and an empty table gives zero rows rather than an error.
     */
    public final Query selectAllTerritories() {
        return selectAllTerritoriesMapped(TerritoryRowFactory.INSTANCE);
    }

    /**
     * TerritoryRowMapper reads code, visited, sync and isCountry at positions 0 to 3 and passes
     * them to mapper. Because the SQL is SELECT *, a change to the table's column order would
     * shift these positions. Because only territories is named, writes that notify that table,
     * such as updateTerritoryVisited or clearVisitedTerritories, re-run this query.
     */
    public final Query selectAllTerritoriesMapped(Function4 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(-1767616079, new String[]{"territories"}, getDriver(), "AppDatabase.sq", "getAllTerritories", "SELECT * FROM \"territories\"", new TerritoryRowMapper(mapper));
    }
    /**
     * Rows have the same shape as in selectAllTerritories. The filter is an exact match, so a row
     * whose visited holds 2 is not returned.
     */
    public final Query selectVisitedTerritories() {
        return selectVisitedTerritoriesMapped(VisitedTerritoryRowFactory.INSTANCE);
    }

    public final Query selectVisitedTerritoriesMapped(Function4 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(-558105720, new String[]{"territories"}, getDriver(), "AppDatabase.sq", "getVisitedTerritories", "SELECT * FROM \"territories\" WHERE \"visited\" = 1", new VisitedTerritoryRowMapper(mapper));
    }

    /**
     * Returns the queued rows unfiltered, mapped by SyncQueueRowFactory into SyncQueue objects.
     */
    public final Query selectAllSyncQueue() {
        return selectAllSyncQueueMapped(SyncQueueRowFactory.INSTANCE);
    }

    /**
     * SyncQueueRowMapper reads by position: _id at 0, code at 1, entity_id at 2, visited at 3.
     * insertSyncQueue names its columns explicitly, so its different order of code, visited,
     * entity_id does not affect these positions.
     */
    public final Query selectAllSyncQueueMapped(Function4 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(213334255, new String[]{"sync_queue"}, getDriver(), "AppDatabase.sq", "getAllSyncQueue", "SELECT * FROM \"sync_queue\"", new SyncQueueRowMapper(mapper));
    }

    /**
     * Returns territories whose sync is exactly 0. updateTerritorySync with 1 removes a row from
     * this result on the next execution.
     */
    public final Query selectNotSyncTerritories() {
        return selectNotSyncTerritoriesMapped(NotSyncTerritoryRowFactory.INSTANCE);
    }

    public final Query selectNotSyncTerritoriesMapped(Function4 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(-1961009116, new String[]{"territories"}, getDriver(), "AppDatabase.sq", "getNotSyncTerritories", "SELECT * FROM \"territories\" WHERE \"sync\" = 0", new NotSyncTerritoryRowMapper(mapper));
    }

    /**
     * Returns cities whose sync is 0, each with all twelve columns, built by
     * NotSyncCityRowFactory.
     */
    public final Query selectNotSyncCities() {
        return selectNotSyncCitiesMapped(NotSyncCityRowFactory.INSTANCE);
    }

    /**
     * The mapper is a Function12 because the cities row has twelve columns. Its argument order
     * must follow NotSyncCityRowMapper's reads, with name first and sync last.
     */
    public final Query selectNotSyncCitiesMapped(Function12 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(1284207069, new String[]{"cities"}, getDriver(), "AppDatabase.sq", "getNotSyncCities", "SELECT * FROM \"cities\" WHERE \"sync\" = 0", new NotSyncCityRowMapper(mapper));
    }

    /**
     * A city counts as deleted here when visited, favourite and would_like are all 0. For example,
     * a row with 0, 0, 1 is not returned.
     */
    public final Query selectDeletedCities() {
        return selectDeletedCitiesMapped(CityRowFactory.INSTANCE);
    }

    /**
     * With selectNotDeletedCities this splits rows whose flags are 0 or 1 exactly. A row with
     * visited = 2 and the other two flags 0 appears in neither, since one query needs all zeros
     * and the other needs some flag equal to 1.
     */
    public final Query selectDeletedCitiesMapped(Function12 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(-584673880, new String[]{"cities"}, getDriver(), "AppDatabase.sq", "getDeletedCities", "SELECT * FROM \"cities\" WHERE \"visited\" = 0 AND \"favourite\" = 0 AND \"would_like\" = 0", new CityRowMapper(mapper));
    }

    /**
     * Returns cities with at least one of the three flags equal to 1, for example visited 0,
     * favourite 1, would_like 0.
     */
    public final Query selectNotDeletedCities() {
        return selectNotDeletedCitiesMapped(NotDeletedCityRowFactory.INSTANCE);
    }

    public final Query selectNotDeletedCitiesMapped(Function12 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(-182079991, new String[]{"cities"}, getDriver(), "AppDatabase.sq", "getNotDeletedCities", "SELECT * FROM \"cities\" WHERE \"visited\" = 1 OR \"favourite\" = 1 OR \"would_like\" = 1", new NotDeletedCityRowMapper(mapper));
    }

    /**
     * Returns pictures with a non-null uri. A NULL uri is how rows are marked deleted, so this
     * query and selectDeletedPictures between them return every picture exactly once.
     */
    public final Query selectNotDeletedPictures() {
        return selectNotDeletedPicturesMapped(PictureRowFactoryNotDeleted.INSTANCE);
    }

    public final Query selectNotDeletedPicturesMapped(Function7 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(1820427765, new String[]{"pictures"}, getDriver(), "AppDatabase.sq", "getNotDeletedPictures", "SELECT * FROM \"pictures\" WHERE \"uri\" IS NOT NULL", new NotDeletedPictureRowMapper(mapper));
    }

    /**
     * Returns pictures whose uri is NULL, such as rows left by updatePictureUri called with a null
     * uri, or rows inserted by insertPicture with a null uri.
     */
    public final Query selectDeletedPictures() {
        return selectDeletedPicturesMapped(DeletedPictureRowFactory.INSTANCE);
    }

    public final Query selectDeletedPicturesMapped(Function7 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(1474757076, new String[]{"pictures"}, getDriver(), "AppDatabase.sq", "getDeletedPictures", "SELECT * FROM \"pictures\" WHERE \"uri\" IS NULL", new PictureRowMapperDeleted(mapper));
    }

    /**
     * Same as selectPictureByUriMapped with PictureRowBuilder. A null value_ is rejected before
     * any query object is made.
     */
    public final Query<Picture> selectPictureByUri(String value_) {
        Intrinsics.checkNotNullParameter(value_, "value_");
        return selectPictureByUriMapped(value_, PictureRowBuilder.INSTANCE);
    }

    /**
     * value is stored in PictureByUriQuery and bound again on each execute(...) call, so the returned
     * query always looks up this uri.
     */
    public final Query selectPictureByUriMapped(String value, Function7 mapper) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // PictureUriRowMapper adapts the seven-argument mapper to cursor rows. The inner query
        // supplies the SQL and the binding only when it is executed.
        return new PictureByUriQuery(value, new PictureUriRowMapper(mapper));
    }

    /**
     * Delegates with PictureRowMaker as the row factory. value_ must be non-null.
     */
    public final Query selectPicturesByPlaceCode(String value_) {
        Intrinsics.checkNotNullParameter(value_, "value_");
        return selectPicturesByPlaceCodeMapped(value_, PictureRowMaker.INSTANCE);
    }

    public final Query selectPicturesByPlaceCodeMapped(String value, Function7 mapper) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Rows for the place whose uri is NULL are left out, because the inner query also requires
        // uri IS NOT NULL.
        return new PicturesByPlaceCodeQuery(value, new PicturePlaceRowMapper(mapper));
    }

    /**
     * Returns pictures with sync = 0, including ones whose uri is NULL. PictureRowFactory accepts
     * a null uri.
     */
    public final Query selectNotSyncPictures() {
        return selectNotSyncPicturesMapped(PictureRowFactory.INSTANCE);
    }

    public final Query selectNotSyncPicturesMapped(Function7 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(-2121947959, new String[]{"pictures"}, getDriver(), "AppDatabase.sq", "getNotSyncPictures", "SELECT * FROM \"pictures\" WHERE \"sync\" = 0", new PictureRowMapper(mapper));
    }

    /**
     * Returns paises rows with visitado exactly 1, built into Countries by CountryRowFactory.
     */
    public final Query selectVisitedCountries() {
        return selectVisitedCountriesMapped(CountryRowFactory.INSTANCE);
    }

    /**
     * The row has three columns, codigo, visitado and sync, which CountryRowMapper reads in that
     * order.
     */
    public final Query selectVisitedCountriesMapped(Function3 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(1702334468, new String[]{"paises"}, getDriver(), "AppDatabase.sq", "getVisitedCountries", "SELECT * FROM \"paises\" WHERE \"visitado\" = 1", new CountryRowMapper(mapper));
    }

    /**
     * Returns paises rows with sync = 0, whatever their visitado value.
     */
    public final Query selectNotSyncCountries() {
        return selectNotSyncCountriesMapped(NotSyncCountryFactory.INSTANCE);
    }

    public final Query selectNotSyncCountriesMapped(Function3 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(1155623840, new String[]{"paises"}, getDriver(), "AppDatabase.sq", "getNotSyncCountries", "SELECT * FROM \"paises\" WHERE \"sync\" = 0", new NotSyncCountryRowMapper(mapper));
    }

    /**
     * Returns eeuu rows with sync = 0, built into Usa by EeuuRowFactory.
     */
    public final Query selectNotSyncUsaStates() {
        return selectNotSyncUsaStatesMapped(EeuuRowFactory.INSTANCE);
    }

    public final Query selectNotSyncUsaStatesMapped(Function3 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(18801233, new String[]{"eeuu"}, getDriver(), "AppDatabase.sq", "getNotSyncUsaStates", "SELECT * FROM \"eeuu\" WHERE \"sync\" = 0", new EeuuRowMapper(mapper));
    }

    /**
     * Returns eeuu rows with visitado = 1. After clearVisitedUsaStates this returns no rows until
     * updateUsaStateVisited sets one back to 1.
     */
    public final Query selectVisitedUsaStates() {
        return selectVisitedUsaStatesMapped(UsaStateRowFactory.INSTANCE);
    }

    public final Query selectVisitedUsaStatesMapped(Function3 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(565511861, new String[]{"eeuu"}, getDriver(), "AppDatabase.sq", "getVisitedUsaStates", "SELECT * FROM \"eeuu\" WHERE \"visitado\" = 1", new UsaStateRowMapper(mapper));
    }

    /**
     * name, latitude and longitude must be non-null. givenName, state, substate, country and
     * locale may be null and reach bindString unchanged. visited, favourite, wouldLike and sync
     * are stored as given, with no range check.
     */
    public final void insertCity(String name, long visited, long favourite, long wouldLike, String latitude, String longitude, String givenName, String state, String substate, String country, String locale, long sync) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        // 12 equals the number of ? placeholders, as every such argument to execute does in this class.
        // It must change together with the column list and CityInsertBinder.
        getDriver().execute(-196171424, "INSERT INTO \"cities\" (\"name\", \"visited\", \"favourite\", \"would_like\", \"latitude\", \"longitude\", \"given_name\", \"state\", \"substate\", \"country\", \"locale\", \"sync\")\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 12, new CityInsertBinder(name, visited, favourite, wouldLike, latitude, longitude, givenName, state, substate, country, locale, sync));
        // This is the same number as in the execute call just above; every write here pairs them this
        // way.
        notifyQueries(-196171424, CitiesInsertNotifier.INSTANCE);
    }

    /**
     * Inserts one territory. TerritoryInsertBinder binds code, visited, sync and isCountry at
     * positions 0 to 3, matching the column list.
     */
    public final void insertTerritory(String code, long visited, long sync, long isCountry) {
        Intrinsics.checkNotNullParameter(code, "code");
        getDriver().execute(1552582981, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES (?, ?, ?, ?)", 4, new TerritoryInsertBinder(code, visited, sync, isCountry));
        // notifyQueries comes after execute so that listeners re-query once the row exists. If
        // execute throws, the exception skips this line and no notification is sent.
        notifyQueries(1552582981, TerritoryInsertNotifier.INSTANCE);
    }

    /**
     * Adds one queue entry. The column list gives code, visited, entity_id, and
     * SyncQueueInsertBinder binds them at 0, 1 and 2 in that order.
     */
    public final void insertSyncQueue(String code, long visited, long entityId) {
        Intrinsics.checkNotNullParameter(code, "code");
        getDriver().execute(-145090463, "INSERT INTO \"sync_queue\" (\"code\", \"visited\", \"entity_id\")\nVALUES (?, ?, ?)", 3, new SyncQueueInsertBinder(code, visited, entityId));
        notifyQueries(-145090463, SyncQueueNotifier.INSTANCE);
    }

    /**
     * Only placeCode is checked; uri, cityCode and date may be null. A null uri stores the row as
     * deleted in the sense of selectDeletedPictures.
     */
    public final void insertPicture(String uri, String placeCode, String cityCode, String date, long sync, long allowedShow) {
        // The check reports the name place_code, not the Java parameter name.
        Intrinsics.checkNotNullParameter(placeCode, "place_code");
        getDriver().execute(-55489303, "INSERT INTO \"pictures\" (\"uri\", \"place_code\", \"city_code\", \"date\", \"sync\", \"allowed_show\")\nVALUES (?, ?, ?, ?, ?, ?)", 6, new PictureInsertBinder(uri, placeCode, cityCode, date, sync, allowedShow));
        notifyQueries(-55489303, PictureInsertNotifier.INSTANCE);
    }

    /**
     * Rows are matched by exact string equality on both coordinates, so latitude "40.40" does not
     * update a row stored as "40.4". Every row that matches both is changed. If none matches,
     * nothing changes, but cities listeners are still notified.
     */
    public final void updateCityVisited(long visited, String latitude, String longitude) {
        Intrinsics.checkNotNullParameter(latitude, "value");
        Intrinsics.checkNotNullParameter(longitude, "value_");
        getDriver().execute(2071066010, "UPDATE \"cities\" SET \"visited\" = ? WHERE \"latitude\" = ? AND \"longitude\" = ?", 3, new CityVisitedBinder(visited, latitude, longitude));
        notifyQueries(2071066010, CityVisitedNotifier.INSTANCE);
    }

    /**
     * Uses the same coordinate matching as updateCityVisited. The new favourite value goes to bind
     * position 0, ahead of the two keys.
     */
    public final void updateCityFavourite(long favourite, String latitude, String longitude) {
        Intrinsics.checkNotNullParameter(latitude, "value");
        Intrinsics.checkNotNullParameter(longitude, "value_");
        getDriver().execute(-1937864935, "UPDATE \"cities\" SET \"favourite\" = ? WHERE \"latitude\" = ? AND \"longitude\" = ?", 3, new CityFavouriteBinder(favourite, latitude, longitude));
        notifyQueries(-1937864935, CityFavouriteNotifier.INSTANCE);
    }

    /**
     * Writes would_like on every row whose latitude and longitude both equal the arguments
     * exactly.
     */
    public final void updateCityWouldLike(long wouldLike, String latitude, String longitude) {
        Intrinsics.checkNotNullParameter(latitude, "value");
        Intrinsics.checkNotNullParameter(longitude, "value_");
        getDriver().execute(-665534852, "UPDATE \"cities\" SET \"would_like\" = ? WHERE \"latitude\" = ? AND \"longitude\" = ?", 3, new CityWouldLikeBinder(wouldLike, latitude, longitude));
        notifyQueries(-665534852, CityWouldLikeNotifier.INSTANCE);
    }

    /**
     * An unknown code updates zero rows without error. notifyQueries still runs, so territories
     * queries re-run anyway.
     */
    public final void updateTerritoryVisited(long visited, String code) {
        Intrinsics.checkNotNullParameter(code, "value");
        getDriver().execute(-1049194443, "UPDATE \"territories\" SET \"visited\" = ? WHERE \"code\" = ?", 2, new TerritoryVisitedBinder(visited, code));
        notifyQueries(-1049194443, TerritoryVisitedNotifier.INSTANCE);
    }

    /**
     * Setting sync to 1 takes the row out of selectNotSyncTerritories; setting it to 0 puts the
     * row back.
     */
    public final void updateTerritorySync(long sync, String code) {
        Intrinsics.checkNotNullParameter(code, "value");
        getDriver().execute(-89206416, "UPDATE \"territories\" SET \"sync\" = ? WHERE \"code\" = ?", 2, new TerritorySyncBinder(sync, code));
        notifyQueries(-89206416, TerritoriesSyncNotifier.INSTANCE);
    }

    /**
     * Rows set to 0 reappear in selectNotSyncCities, which filters on sync = 0.
     */
    public final void updateCitySync(long sync, String latitude, String longitude) {
        Intrinsics.checkNotNullParameter(latitude, "value");
        Intrinsics.checkNotNullParameter(longitude, "value_");
        getDriver().execute(1430449707, "UPDATE \"cities\" SET \"sync\" = ? WHERE \"latitude\" = ? AND \"longitude\" = ?", 3, new CitySyncBinder(sync, latitude, longitude));
        notifyQueries(1430449707, CitySyncNotifier.INSTANCE);
    }

    /**
     * Unlike the updates, this matches by prefix: the SQL appends '%' to each argument, so
     * latitude "40.4" deletes rows stored as "40.4", "40.41" or "40.499". An underscore or percent
     * sign inside an argument also acts as a LIKE wildcard.
     */
    public final void deleteCitiesByCoordinates(String latitude, String longitude) {
        Intrinsics.checkNotNullParameter(latitude, "value");
        Intrinsics.checkNotNullParameter(longitude, "value_");
        getDriver().execute(-615946348, "DELETE FROM \"cities\" WHERE \"latitude\" LIKE ? || '%' AND \"longitude\" LIKE ? || '%'", 2, new CityLikeBinder(latitude, longitude));
        notifyQueries(-615946348, CitiesDeleteNotifier.INSTANCE);
    }

    /**
     * uri = ? is never true for a NULL uri, so pictures marked deleted cannot have their sync
     * changed through this method.
     */
    public final void updatePictureSync(long sync, String uri) {
        Intrinsics.checkNotNullParameter(uri, "value");
        getDriver().execute(-1584701676, "UPDATE \"pictures\" SET \"sync\" = ? WHERE \"uri\" = ?", 2, new PictureSyncBinder(sync, uri));
        notifyQueries(-1584701676, PictureDeleteNotifier.INSTANCE);
    }

    /**
     * Changes uri on every picture of the place, not just one. uri is not checked, so passing null
     * marks all of those pictures deleted for selectDeletedPictures.
     */
    public final void updatePictureUri(String uri, String placeCode) {
        Intrinsics.checkNotNullParameter(placeCode, "value");
        getDriver().execute(-1020949037, "UPDATE \"pictures\" SET \"uri\" = ? WHERE \"place_code\" = ?", 2, new PictureUriByPlaceBinder(uri, placeCode));
        notifyQueries(-1020949037, PictureUriNotifier.INSTANCE);
    }

    /**
     * date may be null and is bound as given. The row is found by exact uri, so a picture with a
     * NULL uri is never updated.
     */
    public final void updatePictureDate(String date, String uri) {
        Intrinsics.checkNotNullParameter(uri, "value");
        getDriver().execute(-1585171417, "UPDATE \"pictures\" SET \"date\" = ? WHERE \"uri\" = ?", 2, new PictureDateBinder(date, uri));
        notifyQueries(-1585171417, PictureUpdateNotifier.INSTANCE);
    }

    /**
     * paises rows are keyed by codigo. An unmatched code changes nothing but still notifies paises
     * listeners.
     */
    public final void updateCountryVisited(long visited, String code) {
        Intrinsics.checkNotNullParameter(code, "value");
        getDriver().execute(-222569863, "UPDATE \"paises\" SET \"visitado\" = ? WHERE \"codigo\" = ?", 2, new CountryVisitedBinder(visited, code));
        notifyQueries(-222569863, CountriesNotifier.INSTANCE);
    }

    /**
     * Sets sync on the paises row with this codigo. A value of 0 makes the row show in
     * selectNotSyncCountries.
     */
    public final void updateCountrySync(long sync, String code) {
        Intrinsics.checkNotNullParameter(code, "value");
        getDriver().execute(-1788654164, "UPDATE \"paises\" SET \"sync\" = ? WHERE \"codigo\" = ?", 2, new CountrySyncBinder(sync, code));
        notifyQueries(-1788654164, VisitedCountriesNotifier.INSTANCE);
    }

    /**
     * Follows the same pattern on eeuu, setting visitado by codigo.
     */
    public final void updateUsaStateVisited(long visited, String code) {
        Intrinsics.checkNotNullParameter(code, "value");
        getDriver().execute(-972596393, "UPDATE \"eeuu\" SET \"visitado\" = ? WHERE \"codigo\" = ?", 2, new EeuuVisitedBinder(visited, code));
        notifyQueries(-972596393, EeuuVisitedNotifier.INSTANCE);
    }

    /**
     * Sets sync on eeuu by codigo. Rows with 0 are the ones selectNotSyncUsaStates returns.
     */
    public final void updateUsaStateSync(long sync, String code) {
        Intrinsics.checkNotNullParameter(code, "value");
        getDriver().execute(-1321424498, "UPDATE \"eeuu\" SET \"sync\" = ? WHERE \"codigo\" = ?", 2, new UsaStateSyncBinder(sync, code));
        notifyQueries(-1321424498, UsaStatesNotifier.INSTANCE);
    }

    /**
     * Removes the place's pictures outright, unlike updatePictureUri with null, which keeps them
     * as deleted rows.
     */
    public final void deletePicturesByPlaceCode(String placeCode) {
        Intrinsics.checkNotNullParameter(placeCode, "value");
        getDriver().execute(1117268688, "DELETE FROM \"pictures\" WHERE \"place_code\" = ?", 1, new PicturePlaceCodeBinder(placeCode));
        notifyQueries(1117268688, PicturesDeleteNotifier.INSTANCE);
    }

    /**
     * Deletes by exact uri, so a row with a NULL uri never matches.
     */
    public final void deletePictureByUri(String uri) {
        Intrinsics.checkNotNullParameter(uri, "value");
        getDriver().execute(2112922142, "DELETE FROM \"pictures\" WHERE \"uri\" = ?", 1, new PictureUriDeleteBinder(uri));
        notifyQueries(2112922142, PicturesUriDeleteNotifier.INSTANCE);
    }

    /**
     * The SQL has no placeholders, so the count is 0 and the binder is null. Every territory row
     * is reset, and selectVisitedTerritories returns nothing afterwards.
     */
    public final void clearVisitedTerritories() {
        getDriver().execute(1673512453, "UPDATE \"territories\" SET \"visited\" = 0", 0, null);
        notifyQueries(1673512453, TerritoriesTableNotifier.INSTANCE);
    }

    /**
     * Resets visitado on every paises row and leaves sync as it was.
     */
    public final void clearVisitedCountries() {
        getDriver().execute(-789195327, "UPDATE \"paises\" SET \"visitado\" = 0", 0, null);
        notifyQueries(-789195327, CountriesClearNotifier.INSTANCE);
    }

    /**
     * Applies the same reset to eeuu; sync values are kept.
     */
    public final void clearVisitedUsaStates() {
        getDriver().execute(-1926017934, "UPDATE \"eeuu\" SET \"visitado\" = 0", 0, null);
        notifyQueries(-1926017934, EeuuTableNotifier.INSTANCE);
    }

    /**
     * Empties cities entirely, so selectDeletedCities and selectNotDeletedCities both return zero
     * rows afterwards.
     */
    public final void deleteAllCities() {
        getDriver().execute(1188475587, "DELETE FROM \"cities\"", 0, null);
        notifyQueries(1188475587, CitiesTableNotifier.INSTANCE);
    }

    /**
     * Empties pictures, including rows already marked deleted by a NULL uri.
     */
    public final void deleteAllPictures() {
        getDriver().execute(369378351, "DELETE FROM \"pictures\"", 0, null);
        notifyQueries(369378351, PicturesTableNotifier.INSTANCE);
    }

    /**
     * Empties sync_queue, after which selectAllSyncQueue returns zero rows.
     */
    public final void deleteAllSyncQueue() {
        getDriver().execute(206345596, "DELETE FROM \"sync_queue\"", 0, null);
        notifyQueries(206345596, SyncQueueTableNotifier.INSTANCE);
    }

    /**
     * Query object for one uri. value is final, so one instance always looks up the same picture;
     * the binder reads it at index 0 each time execute(...) runs.
     */
    private final class PictureByUriQuery extends Query {
        private final String value;

        /**
         * super(mapper) keeps the row mapper in Query, which hands it back to execute when results
         * are read.
         */
        public PictureByUriQuery(String value, Function1 mapper) {
            super(mapper);
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.value = value;
        }

        /**
         * Runs on every read of this query, so each execution binds the stored value anew.
         */
        @Override
        public QueryResult execute(Function1 mapper) {
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            // This is a local class rather than a shared binder so that it can reach this query's
            // value through PictureByUriQuery.this.
            final class PictureByUriBinder extends Lambda implements Function1 {
                PictureByUriBinder() {
                    super(1);
                }
                public final void bind(SqlPreparedStatement $this$executeQuery) {
                    Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                    $this$executeQuery.bindString(0, PictureByUriQuery.this.getValue());
                }
                @Override
                public Object invoke(Object obj) {
                    bind((SqlPreparedStatement) obj);
                    return Unit.INSTANCE;
                }
            }
            // The 1 is the number of ? marks. Changing the SQL means changing this count and the
            // binder together.
            return AppDatabaseQueries.this.getDriver().executeQuery(2119910801, "SELECT * FROM \"pictures\" WHERE \"uri\" = ?", mapper, 1, new PictureByUriBinder());
        }

        /**
         * Label for logs; it names the file and query but not the looked-up value.
         */
        @Override
        public String toString() {
            return "AppDatabase.sq:getPictureByUri";
        }

        /**
         * Listens on pictures, so every write that notifies that table, insertPicture and
         * deleteAllPictures among them, re-runs this lookup.
         */
        @Override
        public void addListener(Query.Listener listener) {
            AppDatabaseQueries.this.getDriver().addListener(new String[]{"pictures"}, listener);
        }

        /**
         * Names the same table as addListener so that the listener is removed from the list it was
         * added to.
         */
        @Override
        public void removeListener(Query.Listener listener) {
            AppDatabaseQueries.this.getDriver().removeListener(new String[]{"pictures"}, listener);
        }

        /**
         * Read by the binder at each execution.
         */
        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Like PictureByUriQuery, but keyed by place code. value is final and is read at index 0 on
     * each execute(...) call.
     */
    private final class PicturesByPlaceCodeQuery extends Query {
        private final String value;

        public PicturesByPlaceCodeQuery(String value, Function1 mapper) {
            super(mapper);
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.value = value;
        }

        @Override
        public QueryResult execute(Function1 mapper) {
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            // The local binder reads PicturesByPlaceCodeQuery.this.getValue(), so the bound code
            // is the one given at construction on every run.
            final class PicturesByPlaceCodeBinder extends Lambda implements Function1 {
                PicturesByPlaceCodeBinder() {
                    super(1);
                }
                public final void bind(SqlPreparedStatement $this$executeQuery) {
                    Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                    $this$executeQuery.bindString(0, PicturesByPlaceCodeQuery.this.getValue());
                }
                @Override
                public Object invoke(Object obj) {
                    bind((SqlPreparedStatement) obj);
                    return Unit.INSTANCE;
                }
            }
            // The SQL matches place_code = ? and also requires uri IS NOT NULL, so pictures of the
            // place that were marked deleted are skipped.
            return AppDatabaseQueries.this.getDriver().executeQuery(1401034478, "SELECT * FROM \"pictures\" WHERE \"place_code\" = ? AND \"uri\" IS NOT NULL", mapper, 1, new PicturesByPlaceCodeBinder());
        }

        /**
         * Log label naming the file and query, without the place code.
         */
        @Override
        public String toString() {
            return "AppDatabase.sq:getPicturesByPlaceCode";
        }

        @Override
        public void addListener(Query.Listener listener) {
            // Registered on pictures, so any pictures write, including updatePictureUri, re-runs
            // this list.
            AppDatabaseQueries.this.getDriver().addListener(new String[]{"pictures"}, listener);
        }

        @Override
        public void removeListener(Query.Listener listener) {
            // Must name the same table as addListener for the listener to be detached.
            AppDatabaseQueries.this.getDriver().removeListener(new String[]{"pictures"}, listener);
        }

        public final String getValue() {
            return this.value;
        }
    }
}

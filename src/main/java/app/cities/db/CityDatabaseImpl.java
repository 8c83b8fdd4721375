/*
 * Defines the SQLDelight database object for the cities data and the schema that builds or
 * upgrades its SQLite tables. CityDatabaseImpl wraps one SqlDriver and returns a query object
 * built on that driver. CitySchema.create builds every table directly in its version 10 form and
 * fills the code tables with fixed rows. migrate instead moves an older database forward through
 * numbered steps 1 to 9. Caller-supplied AfterVersion callbacks run between those steps, each
 * right after the step that leaves its version. CitySchema keeps no state beyond its singleton,
 * and its methods act only through the driver they are given.
 */
package app.cities.db;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import app.cash.sqldelight.TransacterImpl;

import app.cash.sqldelight.db.AfterVersion;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlSchema;

import app.database.AppDatabaseQueries;
import app.database.DatabaseProvider;

/**
 * Serves one AppDatabaseQueries per instance through DatabaseProvider and gets its transaction
 * support from TransacterImpl. Both the query object and the inherited transaction support work
 * through the driver passed to the constructor.
 */
final class CityDatabaseImpl extends TransacterImpl implements DatabaseProvider {
    /**
     * Built once in the constructor and never replaced, so every call to database() returns this
     * same object.
     */
    private final AppDatabaseQueries queries;

    /**
     * Receives the only driver this object uses, and nothing else is stored besides the query
     * object built from it.
     */
    public CityDatabaseImpl(SqlDriver driver) {
        super(driver);
        // Runs after super(driver) because Java requires the superclass constructor to come first.
        // A null driver therefore throws here, before AppDatabaseQueries is ever constructed with
        // it.
        Intrinsics.checkNotNullParameter(driver, "driver");
        // The query object and the inherited transaction methods share this one driver.
        this.queries = new AppDatabaseQueries(driver);
    }

    /**
     * Returns the cached query object rather than building a new one, so callers can call it
     * repeatedly without creating fresh AppDatabaseQueries instances.
     */
    @Override
    public AppDatabaseQueries database() {
        return this.queries;
    }

    /**
     * This class holds no state. The private constructor makes INSTANCE the only instance.
     * create builds a fresh schema, migrate upgrades an existing one and getVersion reports the
     * version both aim for.
     */
    public static final class CitySchema implements SqlSchema {
        /**
         * The only instance, shared by every caller. The class has no fields, so calls through it
         * interact only through the driver each call receives.
         */
        public static final CitySchema INSTANCE = new CitySchema();

        private CitySchema() {
        }

        /**
         * Builds a brand-new database by running createSchema on the given driver. Its Unit result
         * goes to DatabaseProviderImpl.queryResult, whose return value is handed back as the
         * QueryResult that SqlSchema requires.
         */
        @Override
        public QueryResult create(SqlDriver driver) {
            return DatabaseProviderImpl.queryResult(createSchema(driver));
        }

        /**
         * Delegates the whole upgrade to migrateWithCallbacks and wraps the result the same way
         * create does, so both entry points return their outcome in one form.
         */
        @Override
        public QueryResult migrate(SqlDriver driver, long oldVersion, long newVersion, AfterVersion... callbacks) {
            // callbacks is a varargs array. When it is empty, migrateWithCallbacks is left with
            // only its closing runMigrations(oldVersion, newVersion) call.
            return DatabaseProviderImpl.queryResult(migrateWithCallbacks(driver, oldVersion, newVersion, callbacks));
        }

        /**
         * The value 10 is one past the highest step number in runMigrations, which is 9. Migrating
         * from any older version to this value therefore runs every remaining step. For example,
         * oldVersion 7 with newVersion 10 runs steps 7, 8 and 9.
         */
        @Override
        public long getVersion() {
            return 10L;
        }

        /**
         * Creates every table with IF NOT EXISTS, then seeds the eeuu, paises and territories
         * tables with fixed code rows. The table definitions match the final forms that
         * runMigrations leaves behind, so a fresh database and a fully migrated one end up with
         * the same columns. The seed rows, however, are written only here. Statements run one by
         * one through driver.execute with no bound parameters, and this method opens no
         * transaction itself.
         */
        public Object createSchema(SqlDriver driver) {
            // Throws Kotlin's null-parameter exception before any statement runs, so a null driver
            // leaves no table half-created.
            Intrinsics.checkNotNullParameter(driver, "driver");
            // No step in runMigrations creates or alters android_metadata, so only databases built
            // by create get this table from this class.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS android_metadata (locale TEXT)", 0, null);
            // The primary key is the latitude and longitude pair, so two cities clash only when
            // both coordinate strings match. Because the coordinates are TEXT, '1.0' and '1' count
            // as different keys. The sync column defaults to 1, which matches the column that step
            // 7 of runMigrations appends to upgraded databases.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS cities (\n    name TEXT NOT NULL,\n    visited INTEGER NOT NULL DEFAULT 0,\n    favourite INTEGER NOT NULL DEFAULT 0,\n    would_like INTEGER NOT NULL DEFAULT 0,\n    latitude TEXT NOT NULL,\n    longitude TEXT NOT NULL,\n    given_name TEXT,\n    state TEXT,\n    substate TEXT,\n    country TEXT,\n    locale TEXT, sync INTEGER NOT NULL DEFAULT 1,\n    PRIMARY KEY(latitude,longitude)\n)", 0, null);
            // visitado has no default here, so every insert into eeuu must supply it, and the seed
            // rows below always do. codigo is both UNIQUE and the PRIMARY KEY, so a repeated code
            // is rejected. This definition matches the eeuu_copy table built in step 8.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS \"eeuu\" (\n\t\"codigo\"\tTEXT NOT NULL UNIQUE,\n\t\"visitado\"\tINTEGER NOT NULL,\n\t\"sync\"\tINTEGER NOT NULL DEFAULT 1,\n\tPRIMARY KEY(\"codigo\")\n)", 0, null);
            // Unlike eeuu, visitado defaults to 0 here. This matches the paises_copy definition
            // that step 8 of runMigrations renames into place.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS \"paises\" (\n\t\"codigo\"\tTEXT NOT NULL UNIQUE,\n\t\"visitado\"\tINTEGER NOT NULL DEFAULT 0,\n\t\"sync\"\tINTEGER NOT NULL DEFAULT 1,\n\tPRIMARY KEY(\"codigo\")\n)", 0, null);
            // uri is nullable and sync defaults to 1, which is the shape step 9 produces. The
            // earlier step 6 definition had uri NOT NULL and a sync default of 0. AUTOINCREMENT
            // stops SQLite from reusing the ids of deleted rows.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS \"pictures\" (\n    \"id\" INTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,\n    \"uri\" TEXT,\n    \"place_code\" TEXT NOT NULL,\n    \"city_code\"\tTEXT,\n    \"date\" TEXT,\n    \"sync\" INTEGER NOT NULL DEFAULT 1,\n    \"allowed_show\" INTEGER NOT NULL DEFAULT 0\n)", 0, null);
            // code is required, entity_id defaults to 1 and visited to 0. A row inserted with only
            // code therefore gets entity_id 1 and visited 0. Unlike the other tables, this one has
            // no sync column.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS \"sync_queue\" (\n    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    code TEXT NOT NULL,\n    entity_id INTEGER NOT NULL DEFAULT 1,\n    visited INTEGER NOT NULL DEFAULT 0\n)", 0, null);
            // Uses the column names that step 4 of runMigrations renames to. isCountry defaults to
            // 0, and every seeded row below also sets it to 0 explicitly.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS \"territories\" (\n    code TEXT NOT NULL,\n    visited INTEGER NOT NULL DEFAULT 0,\n    sync INTEGER NOT NULL DEFAULT 1,\n    isCountry INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(code)\n)", 0, null);
            // Seeds eeuu with 50 codes, each unvisited and flagged with sync 1. The numbers are
            // written as quoted strings, but INTEGER column affinity makes SQLite store '0' and
            // '1' as the integers 0 and 1. None of these inserts uses OR IGNORE, and codigo is the
            // primary key. Running createSchema a second time on the same database therefore fails
            // at this first duplicate code, even though every CREATE TABLE above succeeds.
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-DE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-PA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-NJ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-GA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-CT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-MA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-MD', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-SC', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-NH', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-VA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-NY', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-NC', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-RI', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-VT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-KY', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-TN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-OH', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-LA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-IN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-MS', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-IL', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-AL', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-ME', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-MO', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-AR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-MI', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-FL', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-TX', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-IA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-WI', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-CA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-MN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-OR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-KS', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-WV', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-NV', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-NE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-CO', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-ND', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-SD', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-MT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-WA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-ID', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-WY', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-UT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-OK', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-NM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-AZ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-AK', '0', '1')", 0, null);
            // Last eeuu row. A code added to this table must not repeat one above. A duplicate
            // insert would throw out of createSchema partway through, and unless a caller's
            // transaction rolls back, the rows inserted before it stay in place.
            driver.execute(null, "INSERT INTO \"eeuu\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US-HI', '0', '1')", 0, null);
            // Seeds paises with 203 codes, all unvisited with sync 1. visitado could be omitted
            // here because this table defaults it to 0, but every row sets it explicitly anyway.
            // The rows from AD to ZW are in alphabetical order, and five more codes are appended
            // after ZW.
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('AD', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('AE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('AF', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('AG', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('AL', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('AM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('AO', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('AR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('AT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('AU', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('AZ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BB', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BD', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BF', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BG', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BH', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BI', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BJ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BO', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BS', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BW', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BY', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('BZ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CD', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CF', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CG', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CH', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CI', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CL', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CO', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CU', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CV', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CY', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('CZ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('DE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('DJ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('DK', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('DM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('DO', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('DZ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('EC', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('EE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('EG', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('EH', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('ER', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('ES', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('ET', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('FI', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('FJ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('FM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('FR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GD', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GH', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GL', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GQ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GW', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('GY', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('HN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('HR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('HT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('HU', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('ID', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('IE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('IL', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('IN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('IQ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('IR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('IS', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('IT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('JM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('JO', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('JP', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('KE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('KG', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('KH', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('KI', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('KM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('KN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('KP', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('KR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('KW', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('KZ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('LA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('LB', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('LC', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('LI', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('LK', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('LR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('LS', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('LT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('LU', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('LV', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('LY', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MC', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MD', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('ME', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MG', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MH', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MK', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('ML', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MU', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MV', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MW', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MX', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MY', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('MZ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('NA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('NE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('NG', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('NI', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('NL', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('NO', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('NP', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('NR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('NZ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('OM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('PA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('PE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('PG', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('PH', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('PK', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('PL', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('PR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('PS', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('PT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('PW', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('PY', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('QA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('RO', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('RS', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('RU', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('RW', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SB', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SC', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SD', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SG', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SI', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SK', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SL', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SO', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SS', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('ST', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SV', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SY', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('SZ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TD', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TG', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TH', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TJ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TL', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TO', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TR', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TT', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TV', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TW', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('TZ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('UA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('UG', '0', '1')", 0, null);
            // eeuu holds the hyphenated codes starting with US-, while this plain code lives in
            // paises. The two tables are separate, and nothing in this method links their rows.
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('US', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('UY', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('UZ', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('VA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('VC', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('VE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('VN', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('VU', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('WS', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('YE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('ZA', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('ZM', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('ZW', '0', '1')", 0, null);
            // These five codes fall outside the alphabetical run above. Insertion order has no
            // effect on lookups by codigo, because the primary key's index serves them.
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('KS', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('RH', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('RE', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('RI', '0', '1')", 0, null);
            driver.execute(null, "INSERT INTO \"paises\" (\"codigo\", \"visitado\", \"sync\") VALUES ('RG', '0', '1')", 0, null);
            // Seeds territories with 70 codes, each marked unvisited, sync 1 and isCountry 0, so
            // none of the seeded rows counts as a country by that flag. Every code has two parts
            // joined by a hyphen. code is the primary key, so the duplicate rule described for
            // eeuu applies here as well.
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('AU-AC', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('AU-CX', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('AU-CC', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('AU-CS', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('AU-HM', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('AU-NF', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('CN-HK', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('CN-MO', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('DK-FO', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('DK-GL', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-BI', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-CP', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-EU', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-GF', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-PF', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-SA', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-GL', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-GP', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-JN', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-MQ', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-YT', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-NC', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-RE', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-PM', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-TR', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-WF', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('NL-AW', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('NL-CW', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('NL-SX', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-AD', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-AI', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-BM', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-IO', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-VG', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-KY', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-FK', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-GI', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-GG', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-IM', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-JE', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-MS', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-PN', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-SH', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-GS', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('GB-TC', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-AS', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-BA', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-GU', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-HW', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-JV', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-JH', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-KG', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-MW', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-NV', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-MP', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-PY', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-PR', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-VI', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('UM-WK', '0', '1', '0')", 0, null);
            // From here on, rows are appended outside the prefix grouping above, and prefixes such
            // as DK, NL and FR appear again. That is allowed because only the full code must be
            // unique.
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('TE-PA', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('DK-BV', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('NO-SJ', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('SE-AX', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('NL-BQ', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('NL-SA', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-SB', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('FR-MF', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('NL-SE', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('CL-EI', '0', '1', '0')", 0, null);
            driver.execute(null, "INSERT INTO \"territories\" (\"code\", \"visited\", \"sync\", \"isCountry\") VALUES ('NZ-TK', '0', '1', '0')", 0, null);
            // Unit.INSTANCE is Kotlin's no-value result. The declared Object return type lets
            // create pass it straight to DatabaseProviderImpl.queryResult.
            return Unit.INSTANCE;
        }

        /**
         * Runs the numbered steps from oldVersion up to newVersion, stopping after chosen versions
         * to invoke caller callbacks. Example: oldVersion 3, newVersion 10 and one callback with
         * afterVersion 5. This calls runMigrations(3, 6) for steps 3, 4 and 5, then the callback's
         * block, then runMigrations(6, 10) for steps 6 to 9. If oldVersion is not below
         * newVersion, no callback passes the filter and the final check fails, so nothing runs.
         */
        public Object migrateWithCallbacks(SqlDriver driver, long oldVersion, long newVersion, AfterVersion... callbacks) {
            Intrinsics.checkNotNullParameter(driver, "driver");
            // Checks only the array itself, not its elements. A null element would instead fail
            // later, at the getAfterVersion call in the loop.
            Intrinsics.checkNotNullParameter(callbacks, "callbacks");
            // Collects only the callbacks that apply to this upgrade; they are sorted afterwards.
            ArrayList<AfterVersion> list = new ArrayList<>();
            for (AfterVersion callback : callbacks) {
                long afterVersion = callback.getAfterVersion();
                // Keeps a callback when oldVersion <= afterVersion < newVersion. With oldVersion 3
                // and newVersion 10, afterVersion 3 and 9 qualify. afterVersion 2 and 10 are
                // dropped, because this upgrade never leaves those versions.
                if (oldVersion <= afterVersion && afterVersion < newVersion) {
                    list.add(callback);
                }
            }
            // Sorts the callbacks by ascending afterVersion, so steps and callbacks interleave in
            // version order whatever order the caller passed them in. Kotlin's sortedWith is
            // stable, so callbacks that share an afterVersion keep their array order.
            Iterator<?> iterator = ((Iterable<?>) CollectionsKt.sortedWith(list, (AfterVersion first, AfterVersion second) -> Long.compare(first.getAfterVersion(), second.getAfterVersion()))).iterator();
            // lastVersion is the version the database has reached so far. It starts at the
            // caller's oldVersion and only increases.
            long lastVersion = oldVersion;
            while (iterator.hasNext()) {
                AfterVersion callback = (AfterVersion) iterator.next();
                // Brings the database to afterVersion + 1 before the block runs, so the block sees
                // the schema just after its version's step. If two callbacks share afterVersion 5,
                // the second call is runMigrations(6, 6). That matches no step, because each step
                // k needs oldVersion <= k and newVersion > k.
                runMigrations(driver, lastVersion, callback.getAfterVersion() + 1);
                // The block receives the same driver the steps use, so its statements act on the
                // partly migrated database.
                callback.getBlock().invoke(driver);
                // Moves the starting point forward, so the next runMigrations call never repeats a
                // step already applied.
                lastVersion = callback.getAfterVersion() + 1;
            }
            // Covers the steps after the last callback, or all steps when no callback qualified.
            // When the last callback had afterVersion newVersion - 1, lastVersion already equals
            // newVersion and this call is skipped.
            if (lastVersion < newVersion) {
                runMigrations(driver, lastVersion, newVersion);
            }
            // Returns Kotlin's Unit so that migrate can wrap the outcome the same way create does.
            return Unit.INSTANCE;
        }

        // Applies every schema step between oldVersion and newVersion in order
        private final Object runMigrations(SqlDriver driver, long oldVersion, long newVersion) {
            // Each block k runs when the range crosses from version k to k + 1, meaning oldVersion
            // <= k and newVersion > k. For runMigrations(3, 6) that is steps 3, 4 and 5. An
            // oldVersion of 0 still runs step 1, since 0 <= 1. The blocks run in ascending k, and
            // later steps depend on that order: step 7, for example, adds a column to the cities
            // table that step 1 creates.
            if (oldVersion <= 1 && newVersion > 1) {
                // Drops ciudades and then creates cities without a sync column; that column
                // arrives in step 7. The CREATE TABLE below has no IF NOT EXISTS, so SQLite
                // rejects it if cities already exists.
                driver.execute(null, "DROP TABLE IF EXISTS ciudades", 0, null);
                driver.execute(null, "CREATE TABLE cities (\n    name TEXT NOT NULL,\n    visited INTEGER NOT NULL DEFAULT 0,\n    favourite INTEGER NOT NULL DEFAULT 0,\n    would_like INTEGER NOT NULL DEFAULT 0,\n    latitude TEXT NOT NULL,\n    longitude TEXT NOT NULL,\n    given_name TEXT,\n    state TEXT,\n    substate TEXT,\n    country TEXT,\n    locale TEXT,\n    PRIMARY KEY(latitude,longitude)\n)", 0, null);
            }
            if (oldVersion <= 2 && newVersion > 2) {
                // Copies rows from ciudades_save into cities, pairing each selected column with
                // the listed cities column by position. The SELECT names ciudades_save without a
                // guard, so this step needs that table to exist.
                driver.execute(null, "INSERT INTO cities (name, visited, favourite, would_like, latitude, longitude, given_name, state, substate, country, locale)\n    SELECT nombre, visitado, favorito, gustaria, latitud, longitud, given_name, state, substate, country, locale FROM ciudades_save", 0, null);
                // Runs only after the copy, so if the INSERT fails, ciudades_save is still in
                // place.
                driver.execute(null, "DROP TABLE IF EXISTS ciudades_save", 0, null);
            }
            if (oldVersion <= 3 && newVersion > 3) {
                // Creates sync_queue first, so the copy below has a source even on a database that
                // never had this table.
                driver.execute(null, "CREATE TABLE IF NOT EXISTS sync_queue (\n    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    code TEXT NOT NULL,\n    entity_id INTEGER NOT NULL DEFAULT 1,\n    visited INTEGER NOT NULL DEFAULT 0\n)", 0, null);
                driver.execute(null, "CREATE TABLE IF NOT EXISTS sync_queue_copy (\n    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    code TEXT NOT NULL,\n    entity_id INTEGER NOT NULL DEFAULT 1,\n    visited INTEGER NOT NULL DEFAULT 0\n)", 0, null);
                // Only code, entity_id and visited are copied. Each row therefore gets a fresh id
                // from the copy's AUTOINCREMENT instead of keeping its old one.
                driver.execute(null, "INSERT INTO sync_queue_copy (code, entity_id, visited) SELECT code, entity_id, visited FROM sync_queue", 0, null);
                // SQLite's ALTER TABLE can change a table only in limited ways, so the table is
                // rebuilt: copy the rows, drop the original, then rename the copy. The rename has
                // to come after the drop, because the name stays taken until then.
                driver.execute(null, "DROP TABLE IF EXISTS sync_queue", 0, null);
                driver.execute(null, "ALTER TABLE sync_queue_copy RENAME TO sync_queue", 0, null);
            }
            if (oldVersion <= 4 && newVersion > 4) {
                // Creates territories with the old codigo and visitado column names only if the
                // table is missing, so the SELECT below can always read those names. An existing
                // territories table must still have those two columns for this step to succeed.
                driver.execute(null, "CREATE TABLE IF NOT EXISTS territories (\n    codigo TEXT NOT NULL,\n    visitado INTEGER NOT NULL DEFAULT 0,\n    sync INTEGER NOT NULL DEFAULT 1,\n    isCountry INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(codigo)\n)", 0, null);
                driver.execute(null, "CREATE TABLE IF NOT EXISTS territories_copy (\n    code TEXT NOT NULL,\n    visited INTEGER NOT NULL DEFAULT 0,\n    sync INTEGER NOT NULL DEFAULT 1,\n    isCountry INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(code)\n)", 0, null);
                // Carries codigo into code and visitado into visited, keeping sync and isCountry
                // as they are. This is how the rebuild renames the columns.
                driver.execute(null, "INSERT INTO territories_copy (code, visited, sync, isCountry)\n    SELECT codigo, visitado, sync, isCountry FROM territories", 0, null);
                // The old table is dropped only after its rows are in territories_copy. The rename
                // then restores the territories name with the new column names.
                driver.execute(null, "DROP TABLE IF EXISTS territories", 0, null);
                driver.execute(null, "ALTER TABLE territories_copy RENAME TO territories", 0, null);
            }
            if (oldVersion <= 5 && newVersion > 5) {
                // Removes continentes. IF EXISTS lets the step succeed when the table is absent.
                driver.execute(null, "DROP TABLE IF EXISTS continentes", 0, null);
            }
            if (oldVersion <= 6 && newVersion > 6) {
                // Ensures that territories, sync_queue and pictures exist. Because every statement
                // here uses IF NOT EXISTS, a database that already has these tables is left
                // unchanged.
                driver.execute(null, "CREATE TABLE IF NOT EXISTS territories (\n    code TEXT NOT NULL,\n    visited INTEGER NOT NULL DEFAULT 0,\n    sync INTEGER NOT NULL DEFAULT 1,\n    isCountry INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(code)\n)", 0, null);
                driver.execute(null, "CREATE TABLE IF NOT EXISTS sync_queue (\n    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    code TEXT NOT NULL,\n    entity_id INTEGER NOT NULL DEFAULT 1,\n    visited INTEGER NOT NULL DEFAULT 0\n)", 0, null);
                // This pictures definition has uri NOT NULL and a sync default of 0. Step 9
                // rebuilds the table with a nullable uri and a sync default of 1, so this shape
                // lasts only until step 9 runs.
                driver.execute(null, "CREATE TABLE IF NOT EXISTS pictures (\n    id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE,\n    uri TEXT NOT NULL,\n    place_code\tTEXT NOT NULL,\n    city_code TEXT,\n    date TEXT,\n    sync INTEGER NOT NULL DEFAULT 0,\n    allowed_show INTEGER NOT NULL DEFAULT 0\n)", 0, null);
            }
            if (oldVersion <= 7 && newVersion > 7) {
                // SQLite fills the new NOT NULL column with its default for every existing row, so
                // all cities already present get sync 1. SQLite refuses ADD COLUMN with NOT NULL
                // unless a non-null default is given, which is why the DEFAULT is there.
                driver.execute(null, "ALTER TABLE cities ADD COLUMN sync INTEGER NOT NULL DEFAULT 1", 0, null);
            }
            if (oldVersion <= 8 && newVersion > 8) {
                // Rebuilds paises with a sync column that defaults to 1. The SELECT below names
                // paises without a guard, so the table must already exist.
                driver.execute(null, "CREATE TABLE IF NOT EXISTS \"paises_copy\" (\n    \"codigo\" TEXT NOT NULL UNIQUE,\n    \"visitado\" INTEGER NOT NULL DEFAULT 0,\n    \"sync\" INTEGER NOT NULL DEFAULT 1,\n    PRIMARY KEY(\"codigo\")\n)", 0, null);
                // Only codigo and visitado are copied, so every row ends up with sync 1 from the
                // default, whatever sync value it had before.
                driver.execute(null, "INSERT INTO paises_copy (codigo, visitado)\n    SELECT codigo, visitado FROM paises", 0, null);
                driver.execute(null, "DROP TABLE IF EXISTS paises", 0, null);
                driver.execute(null, "ALTER TABLE paises_copy RENAME TO paises", 0, null);
                // eeuu_copy is created without IF NOT EXISTS, unlike paises_copy above, so an
                // existing eeuu_copy table makes this statement fail. As with paises, the copied
                // rows all get sync 1 from the default.
                driver.execute(null, "CREATE TABLE \"eeuu_copy\" (\n    \"codigo\"\tTEXT NOT NULL UNIQUE,\n    \"visitado\"\tINTEGER NOT NULL,\n    \"sync\"\tINTEGER NOT NULL DEFAULT 1,\n    PRIMARY KEY(\"codigo\")\n)", 0, null);
                driver.execute(null, "INSERT INTO eeuu_copy (codigo, visitado)\n    SELECT codigo, visitado FROM eeuu", 0, null);
                driver.execute(null, "DROP TABLE IF EXISTS eeuu", 0, null);
                // Runs after the drop on the line before, so the eeuu name is free again when the
                // copy takes it.
                driver.execute(null, "ALTER TABLE eeuu_copy RENAME TO eeuu", 0, null);
            }
            if (oldVersion <= 9 && newVersion > 9) {
                // Rebuilds pictures so that uri becomes nullable and sync defaults to 1.
                driver.execute(null, "CREATE TABLE \"pictures_copy\" (\n    \"id\" INTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,\n    \"uri\" TEXT,\n    \"place_code\" TEXT NOT NULL,\n    \"city_code\"\tTEXT,\n    \"date\" TEXT,\n    \"sync\" INTEGER NOT NULL DEFAULT 1,\n    \"allowed_show\" INTEGER NOT NULL DEFAULT 0\n)", 0, null);
                // Unlike the rebuilds in steps 3 and 8, this copy lists id and sync explicitly.
                // Existing ids and sync values therefore survive unchanged, and only rows inserted
                // later get the new default.
                driver.execute(null, "INSERT INTO pictures_copy (id, uri, place_code, city_code, date, sync, allowed_show)\n    SELECT id, uri, place_code, city_code, date, sync, allowed_show FROM pictures", 0, null);
                // The original is dropped only after its rows are in pictures_copy, and the rename
                // that follows gives the copy the pictures name.
                driver.execute(null, "DROP TABLE IF EXISTS pictures", 0, null);
                driver.execute(null, "ALTER TABLE pictures_copy RENAME TO pictures", 0, null);
            }
            // Returns Unit, so migrateWithCallbacks calls this method only for its effect on the
            // database.
            return Unit.INSTANCE;
        }
    }
}

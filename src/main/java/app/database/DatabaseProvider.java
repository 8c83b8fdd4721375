/*
 * Interface for getting the generated query object, with a singleton Companion that hands out the
 * schema and builds providers from a driver; DatabaseFactory.create passes Companion.schema() to
 * its AndroidSqliteDriver.
 */
package app.database;

import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlSchema;
import app.cities.db.DatabaseProviderImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public interface DatabaseProvider {

    AppDatabaseQueries database();

    final class Companion {
        static final Companion INSTANCE;

        private Companion() {
        }

        public final SqlSchema schema() {
            return DatabaseProviderImpl.getSchema(Reflection.getOrCreateKotlinClass(DatabaseProvider.class));
        }

        /**
         * Delegates to DatabaseProviderImpl with the Kotlin class of this interface; a null driver
         * throws first.
         */
        public final DatabaseProvider create(SqlDriver driver) {
            Intrinsics.checkNotNullParameter(driver, "driver");
            return DatabaseProviderImpl.newInstance(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), driver);
        }

        static {
            Companion companion = new Companion();
            INSTANCE = companion;
        }
    }

    Companion Companion = DatabaseProvider.Companion.INSTANCE;
}

package app.database;

import android.content.Context;
import android.util.Log;

import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class DatabaseFactory {
    private final Context context;

    public DatabaseFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Calls create, using false for recreate when bit 0 of mask is set
    public static SqlDriver createWithDefaults(DatabaseFactory factory, boolean recreate, int mask, Object marker) {
        return factory.create((mask & 1) != 0 ? false : recreate);
    }

    public final SqlDriver create(boolean recreate) {
        try {
            File file;

            // The same name serves as the asset name, the database path and the driver's database
            // name; they must stay identical.
            String dbName = "localizaciones.db";
            file = this.context.getDatabasePath(dbName);
            // The bundled database is copied from the assets only if no database file exists, recreate is not set and the asset is there
            if (!file.exists() && !recreate && Arrays.asList(this.context.getAssets().list("")).contains(dbName)) {
                Log.d("Tracing", "Creating database from scratch");

                InputStream myInput = this.context.getAssets().open(dbName);

                // Path of the database file
                String outFileName = file.getAbsolutePath();

                // Open the database file as the output stream
                OutputStream myOutput = new FileOutputStream(outFileName);
                // Output is closed before input. On failure each close gets the original
                // throwable, which is then rethrown.
                try {
                    try {
                        // transfer bytes from the input file to the output file
                        ByteStreamsKt.copyTo(myInput, myOutput, 8192);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(myOutput, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(myOutput, null);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(myInput, e);
                    throw e;
                }
                CloseableKt.closeFinally(myInput, null);
            } else {
                // This branch is also taken when recreate is true or the asset is missing, so nothing is copied then
                // and the driver creates the schema.
                Log.d("Tracing", "Loaded existing DB");
            }

            // The driver is built on the schema whether the file was copied or already existed.
            return new AndroidSqliteDriver(DatabaseProvider.Companion.schema(), this.context, dbName);
        } catch (Throwable e) {
            // Any failure, checked ones included, propagates without wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

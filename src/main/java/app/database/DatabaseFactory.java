package app.database;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class DatabaseFactory {
    private final Context context;

    public DatabaseFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Calls create, using false for recreate when bit 0 of mask is set
    public static u4.d_2 createWithDefaults(DatabaseFactory factory, boolean recreate, int mask, Object marker) {
        return factory.create((mask & 1) != 0 ? false : recreate);
    }

    public final u4.d_2 create(boolean recreate) {
        try {
            File file;

            // The same name serves as the asset name, the database path and the driver's database
            // name; they must stay identical.
            String dbName = "localizaciones.db";
            file = this.context.getDatabasePath(dbName);
            // The bundled database is copied from the assets only if no database file exists and recreate is not set
            if (!file.exists() && !recreate) {
                Log.d("Tracing", "Creating database from scratch");

                // A missing asset makes open throw; the exception leaves through the outer catch
                // unchanged.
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
                        ff.b_2.b(myInput, myOutput, 0, 2, null);
                    } catch (Throwable e) {
                        ff.c_2.a(myOutput, e);
                        throw e;
                    }
                    ff.c_2.a(myOutput, null);
                } catch (Throwable e) {
                    ff.c_2.a(myInput, e);
                    throw e;
                }
                ff.c_2.a(myInput, null);
            } else {
                // This branch is also taken when recreate is true, so nothing is copied then.
                Log.d("Tracing", "Loaded existing DB");
            }

            // The driver is built on the schema whether the file was copied or already existed.
            return new v4.d_2(DatabaseProvider.Companion.schema(), this.context, dbName, null, null, 0, false, 120, null);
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

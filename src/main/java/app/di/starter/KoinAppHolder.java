/*
 * Keeps the one started Koin application in static fields and hands out its Koin. startApplication
 * creates the application, records it, runs the caller's configuration on it and then creates
 * eager instances. getKoin fails until a start has recorded the application.
 */
package app.di.starter;

import kotlin.jvm.functions.Function1;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.error.KoinAppAlreadyStartedException;

public final class KoinAppHolder implements ApplicationStarter {
    private static Koin koin;
    private static KoinApplication application;
    public static final KoinAppHolder INSTANCE = new KoinAppHolder();

    private final void storeApplication(KoinApplication koinApp) {
        try {
            // A second start is refused once koin is set, even when the first start's
            // configuration later threw.
            if (koin != null) {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            application = koinApp;
            koin = koinApp.getKoin();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public KoinApplication startApplication(Function1 function1) {
        KoinApplication koinApp;
        // INSTANCE is the only instance, so locking on this serializes every start.
        synchronized (this) {
            koinApp = KoinApplication.Companion.init();
            INSTANCE.storeApplication(koinApp);
            // Configuration runs after the application is recorded, so getKoin already works
            // inside it.
            function1.invoke(koinApp);
            koinApp.createEagerInstances();
        }
        return koinApp;
    }

    public Koin getKoin() {
        Koin koin2 = koin;
        if (koin2 != null) {
            return koin2;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    private KoinAppHolder() {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

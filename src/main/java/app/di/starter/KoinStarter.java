/*
 * Starts Koin through Koin's default platform context and passes the configuration function on
 * unchanged; this path does not touch KoinAppHolder.
 */
package app.di.starter;

import kotlin.jvm.functions.Function1;
import org.koin.core.KoinApplication;
import org.koin.mp.KoinPlatformTools;

public abstract class KoinStarter {
    public static final KoinApplication startKoin(Function1 function1) {
        return KoinPlatformTools.INSTANCE.defaultContext().startKoin(function1);
    }
}

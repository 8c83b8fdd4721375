/*
 * Starts a Koin application configured by the given function and returns it.
 */
package app.di.starter;

import kotlin.jvm.functions.Function1;
import org.koin.core.KoinApplication;

public interface ApplicationStarter {
    KoinApplication startApplication(Function1 function1);
}

/*
 * Lets any ComponentCallbacks get an lk.a_2 from one fixed lookup chain that does not use the
 * receiver.
 */
package koin;

import android.content.ComponentCallbacks;

import app.di.starter.b_2;

import if_.s_2;

public abstract class KoinExtensions {
    public static final lk.a_2 getKoin(ComponentCallbacks callbacks) {
        s_2.g(callbacks, "<this>");
        return b_2.a.b().d().c();
    }
}

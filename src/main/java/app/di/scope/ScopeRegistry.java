/*
 * Holds one shared ScopeResolver, built once when the class loads from five empty maps and
 * returned by a static getter.
 */
package app.di.scope;

import kotlin.collections.MapsKt;

public abstract class ScopeRegistry {
    private static final ScopeResolver getDefaultScope;

    public static final ScopeResolver getGetDefaultScope() {
        return getDefaultScope;
    }

    static {
        getDefaultScope = new DefaultScopeResolver(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap());
    }
}

/*
 * Callback contract for scope events: one call when a scope is created, one when it closes, and
 * one when a qualifier resolves to a serializer.
 */
package app.di.scope;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface ScopeListener {
    void onCreated(KClass scopeQualifier, Function1 function1);

    void onClosed(KClass scopeQualifier, Function1 function1);

    void onResolved(KClass scopeQualifier, KClass scopeQualifier2, KSerializer codec);
}

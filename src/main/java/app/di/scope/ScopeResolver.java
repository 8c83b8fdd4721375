/*
 * Base type for resolvers that look up a KSerializer from a KClass and a list and accept a
 * ScopeListener through bind. resolveWithDefaults lets callers omit the list and fills in an empty
 * one.
 */
package app.di.scope;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public abstract class ScopeResolver {
    private ScopeResolver() {
    }

    public abstract void bind(ScopeListener scopeListener);

    public abstract KSerializer resolve(KClass scopeQualifier, List list);

    public ScopeResolver(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    // Bit 1 of the mask means the list argument was omitted and defaults to an empty list
    public static KSerializer resolveWithDefaults(ScopeResolver scopeResolver, KClass scopeQualifier, List list, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        }
        // A mask of 2 or 3 drops the given list for an empty one; a mask of 0 or 1 keeps the given
        // list.
        return scopeResolver.resolve(scopeQualifier, (i & 2) != 0 ? CollectionsKt.emptyList() : list);
    }
}

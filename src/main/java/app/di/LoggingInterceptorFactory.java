/*
 * Builds the TerritoryStore singleton for NetworkModule from the root-scope DatabaseProvider;
 * AppPreferences, GeoRepository and TerritoryRepository share the one instance.
 */
package app.di;

import app.database.DatabaseProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.data.store.TerritoryStore;

final class LoggingInterceptorFactory extends Lambda<TerritoryStore> implements Function2<Scope, ParametersHolder, TerritoryStore> {
   public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

   LoggingInterceptorFactory() {
      super(2);
   }

   public final TerritoryStore invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Only DatabaseProvider is resolved; the two checks above throw on a null scope or
      // parameters before that lookup runs.
      return new TerritoryStore((DatabaseProvider)$this$single.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null));
   }
}

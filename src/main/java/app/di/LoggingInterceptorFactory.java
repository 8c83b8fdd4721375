package app.di;

import app.database.DatabaseProvider;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import parameters.ParametersHolder;

import scope.Scope;

import app.data.store.TerritoryStore;

/**
 * Builds the TerritoryStore singleton from the DatabaseProvider in the same scope. The lookup
 * fails when no loaded module registers a DatabaseProvider.
 */
final class LoggingInterceptorFactory extends Lambda implements Function2<Scope, ParametersHolder, TerritoryStore> {
   public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

   LoggingInterceptorFactory() {
      super(2);
   }

   public final TerritoryStore invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new TerritoryStore((DatabaseProvider)$this$single.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null));
   }
}

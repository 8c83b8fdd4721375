package app.di;

import app.database.DatabaseProvider;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import parameters.ParametersHolder;

import scope.Scope;

import app.data.store.CityStore;

/**
 * Builds the CityStore singleton from the DatabaseProvider in the same scope. The lookup fails
 * when no loaded module registers DatabaseProvider.
 */
final class ApiServiceFactory extends Lambda implements Function2<Scope, ParametersHolder, CityStore> {
   public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

   ApiServiceFactory() {
      super(2);
   }

   public final CityStore invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CityStore((DatabaseProvider)$this$single.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null));
   }
}

package app.di;

import app.database.DatabaseProvider;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import parameters.ParametersHolder;

import scope.Scope;

import app.data.store.CountryStore;

/**
 * Builds the CountryStore singleton from the DatabaseProvider in the same scope. The lookup fails
 * when no loaded module registers DatabaseProvider.
 */
final class ApiClientFactory extends Lambda implements Function2<Scope, ParametersHolder, CountryStore> {
   public static final ApiClientFactory INSTANCE = new ApiClientFactory();

   ApiClientFactory() {
      super(2);
   }

   public final CountryStore invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CountryStore((DatabaseProvider)$this$single.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null));
   }
}

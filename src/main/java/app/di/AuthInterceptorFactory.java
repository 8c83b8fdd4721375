package app.di;

import app.database.DatabaseProvider;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import parameters.ParametersHolder;

import scope.Scope;

import store.PictureStore;

/**
 * Builds the PictureStore singleton from the DatabaseProvider in the same scope. The lookup fails
 * when no loaded module registers DatabaseProvider.
 */
final class AuthInterceptorFactory extends Lambda implements Function2<Scope, ParametersHolder, PictureStore> {
   public static final AuthInterceptorFactory INSTANCE = new AuthInterceptorFactory();

   AuthInterceptorFactory() {
      super(2);
   }

   public final PictureStore invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new PictureStore((DatabaseProvider)$this$single.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null));
   }
}

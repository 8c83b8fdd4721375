/*
 * Builds the app.data.store PictureStore singleton for NetworkModule from the root-scope
 * DatabaseProvider; among the factories here only AppPreferences takes it.
 */
package app.di;

import app.database.DatabaseProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.data.store.PictureStore;

final class AuthInterceptorFactory extends Lambda<PictureStore> implements Function2<Scope, ParametersHolder, PictureStore> {
   public static final AuthInterceptorFactory INSTANCE = new AuthInterceptorFactory();

   AuthInterceptorFactory() {
      super(2);
   }

   public final PictureStore invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookup parameters are ignored, so every caller gets the one instance built on the
      // first lookup, whatever parameters it passes.
      return new PictureStore((DatabaseProvider)$this$single.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null));
   }
}

package app.di;

import api.TravelApi;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import parameters.ParametersHolder;

import scope.Scope;

import app.sync.PlatformInfo;

/**
 * Builds the TravelApi singleton. A PlatformInfo must be registered in a loaded module, or the
 * first TravelApi lookup fails.
 */
final class LocalStoreFactory extends Lambda implements Function2<Scope, ParametersHolder, TravelApi> {
   public static final LocalStoreFactory INSTANCE = new LocalStoreFactory();

   LocalStoreFactory() {
      super(2);
   }

   public final TravelApi invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new TravelApi((PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null));
   }
}

package app.di;

import app.api.LegacyApi;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import parameters.ParametersHolder;

import scope.Scope;

import app.sync.PlatformInfo;

/**
 * Builds the LegacyApi singleton. A PlatformInfo must be registered in a loaded module, or the
 * first LegacyApi lookup fails.
 */
final class RemoteStoreFactory extends Lambda implements Function2<Scope, ParametersHolder, LegacyApi> {
   public static final RemoteStoreFactory INSTANCE = new RemoteStoreFactory();

   RemoteStoreFactory() {
      super(2);
   }

   public final LegacyApi invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new LegacyApi((PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null));
   }
}

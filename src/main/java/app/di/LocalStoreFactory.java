package app.di;

import app.api.TalsaVikApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.sync.PlatformInfo;

/**
 * Builds the TalsaVikApi singleton. A PlatformInfo must be registered in a loaded module, or the
 * first TalsaVikApi lookup fails.
 */
final class LocalStoreFactory extends Lambda<TalsaVikApi> implements Function2<Scope, ParametersHolder, TalsaVikApi> {
   public static final LocalStoreFactory INSTANCE = new LocalStoreFactory();

   LocalStoreFactory() {
      super(2);
   }

   public final TalsaVikApi invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new TalsaVikApi((PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null));
   }
}

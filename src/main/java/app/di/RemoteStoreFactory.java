/*
 * Builds the LegacyApi singleton for StoreModule from PlatformInfo alone; every DomainModule
 * definition takes LegacyApi, so they all share this one client.
 */
package app.di;

import app.api.LegacyApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.sync.PlatformInfo;

final class RemoteStoreFactory extends Lambda<LegacyApi> implements Function2<Scope, ParametersHolder, LegacyApi> {
   public static final RemoteStoreFactory INSTANCE = new RemoteStoreFactory();

   RemoteStoreFactory() {
      super(2);
   }

   public final LegacyApi invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // A missing PlatformInfo definition fails here, and with it every DomainModule lookup, since
      // each one resolves LegacyApi.
      return new LegacyApi((PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null));
   }
}

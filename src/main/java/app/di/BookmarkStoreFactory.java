package app.di;

import app.api.LegacyApi;
import api.TravelApi;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import parameters.ParametersHolder;

import pd.d_2;

import scope.Scope;

import app.sync.PlatformInfo;
import app.sync.ProfileRepository;

/**
 * Builds ProfileRepository, which many other definitions take. None of its inputs here is a
 * repository, so resolving it never pulls in another DomainModule singleton.
 */
final class BookmarkStoreFactory extends Lambda implements Function2<Scope, ParametersHolder, ProfileRepository> {
   public static final BookmarkStoreFactory INSTANCE = new BookmarkStoreFactory();

   BookmarkStoreFactory() {
      super(2);
   }

   public final ProfileRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new ProfileRepository((TravelApi)$this$single.get(Reflection.getOrCreateKotlinClass(TravelApi.class), null, null), (LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (d_2)$this$single.get(Reflection.getOrCreateKotlinClass(d_2.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null));
   }
}

/*
 * Builds AppPreferences, which eleven of the fifteen DomainModule definitions take, so all of them
 * share the one instance Koin caches after the first call. None of its inputs is a DomainModule
 * definition, so a repository's AppPreferences lookup cannot lead back to that repository.
 */
package app.di;

import app.api.LegacyApi;
import app.api.TalsaVikApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import dev.gitlive.firebase.auth.FirebaseAuth;

import org.koin.core.scope.Scope;

import app.data.store.CityStore;
import app.data.store.CountryStore;
import app.data.store.PictureStore;
import app.data.store.RegionStore;
import app.data.store.SyncQueueStore;
import app.data.store.TerritoryStore;

import app.sync.AppPreferences;
import app.sync.EncryptedFileStorage;
import app.sync.PlatformInfo;

/**
 * Builds AppPreferences, taking all six NetworkModule stores plus TalsaVikApi, LegacyApi, FirebaseAuth,
 * EncryptedFileStorage and PlatformInfo.
 */
final class ChapterLoaderFactory extends Lambda<AppPreferences> implements Function2<Scope, ParametersHolder, AppPreferences> {
   /**
    * Stateless shared factory object; DomainModule registers this instance for AppPreferences.
    */
   public static final ChapterLoaderFactory INSTANCE = new ChapterLoaderFactory();

   ChapterLoaderFactory() {
      super(2);
   }

   public final AppPreferences invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Lookups run left to right, and in a fresh container each of the six store lookups creates
      // its store and resolves DatabaseProvider. If CityRepository was resolved earlier, CityStore
      // is already cached, so only the other five stores are created here.
      return new AppPreferences((TalsaVikApi)$this$single.get(Reflection.getOrCreateKotlinClass(TalsaVikApi.class), null, null), (LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (CityStore)$this$single.get(Reflection.getOrCreateKotlinClass(CityStore.class), null, null), (CountryStore)$this$single.get(Reflection.getOrCreateKotlinClass(CountryStore.class), null, null), (PictureStore)$this$single.get(Reflection.getOrCreateKotlinClass(PictureStore.class), null, null), (SyncQueueStore)$this$single.get(Reflection.getOrCreateKotlinClass(SyncQueueStore.class), null, null), (TerritoryStore)$this$single.get(Reflection.getOrCreateKotlinClass(TerritoryStore.class), null, null), (RegionStore)$this$single.get(Reflection.getOrCreateKotlinClass(RegionStore.class), null, null), (FirebaseAuth)$this$single.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null));
   }
}

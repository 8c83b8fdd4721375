/*
 * Builds SyncRepository, which takes eight DomainModule definitions, more than any other. No
 * definition shown takes SyncRepository, so only callers outside these modules resolve it, and its
 * first lookup builds every repository below it that is not yet cached.
 */
package app.di;

import app.api.LegacyApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.sync.AppPreferences;
import app.sync.CityRepository;
import app.sync.CountryRepository;
import app.sync.MapCacheRepository;
import app.sync.PictureStore;
import app.sync.PlatformInfo;
import app.sync.ProfileRepository;
import app.sync.ProductRepository;
import app.sync.TerritoryRepository;
import app.sync.SyncRepository;
import app.sync.UsaStateRepository;

/**
 * Builds SyncRepository from eleven definitions. PictureStore and PlatformInfo are registered
 * by none of StoreModule, NetworkModule or DomainModule, so another module in getModules() has to
 * supply them.
 */
final class ReaderServiceFactory extends Lambda<SyncRepository> implements Function2<Scope, ParametersHolder, SyncRepository> {
   /**
    * Stateless factory object; DomainModule registers this instance.
    */
   public static final ReaderServiceFactory INSTANCE = new ReaderServiceFactory();

   ReaderServiceFactory() {
      super(2);
   }

   /**
    * Resolving MapCacheRepository here also resolves ReferenceDataSync and ProductRepository, so the
    * first SyncRepository lookup can build most of DomainModule's singletons.
    */
   public final SyncRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // In a fresh container ProfileRepository and AppPreferences are created by the second and
      // third lookups, so CityRepository, CountryRepository and the rest receive those cached
      // objects. The PictureStore here is the app.sync class, separate from the app.data.store
      // PictureStore that NetworkModule registers.
      return new SyncRepository((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (ProfileRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (CityRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CityRepository.class), null, null), (CountryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (MapCacheRepository)$this$single.get(Reflection.getOrCreateKotlinClass(MapCacheRepository.class), null, null), (TerritoryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null), (UsaStateRepository)$this$single.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null), (PictureStore)$this$single.get(Reflection.getOrCreateKotlinClass(PictureStore.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (ProductRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null));
   }
}

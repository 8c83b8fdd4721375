package app.di;

import app.api.LegacyApi;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import parameters.ParametersHolder;

import scope.Scope;

import app.sync.AppPreferences;
import app.sync.CityRepository;
import sync.CountryRepository;
import app.sync.MapCacheRepository;
import sync.PictureRepository;
import app.sync.PlatformInfo;
import app.sync.ProfileRepository;
import app.sync.StoreRepository;
import sync.TerritoryRepository;
import app.sync.TravelDataSync;
import sync.UsaStateRepository;

/**
 * Builds TravelDataSync from eleven definitions. PictureRepository and PlatformInfo are registered
 * by none of StoreModule, NetworkModule or DomainModule, so another module in getModules() has to
 * supply them.
 */
final class ReaderServiceFactory extends Lambda implements Function2<Scope, ParametersHolder, TravelDataSync> {
   public static final ReaderServiceFactory INSTANCE = new ReaderServiceFactory();

   ReaderServiceFactory() {
      super(2);
   }

   /**
    * Resolving MapCacheRepository here also resolves ReferenceDataSync and StoreRepository, so the
    * first TravelDataSync lookup can build most of DomainModule's singletons.
    */
   public final TravelDataSync invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new TravelDataSync((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (ProfileRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (CityRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CityRepository.class), null, null), (CountryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (MapCacheRepository)$this$single.get(Reflection.getOrCreateKotlinClass(MapCacheRepository.class), null, null), (TerritoryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null), (UsaStateRepository)$this$single.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null), (PictureRepository)$this$single.get(Reflection.getOrCreateKotlinClass(PictureRepository.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (StoreRepository)$this$single.get(Reflection.getOrCreateKotlinClass(StoreRepository.class), null, null));
   }
}

/*
 * Builds MapCacheRepository. Through ReferenceDataSync, its sixth input, the first lookup also
 * resolves CityRepository, GeoRepository, CountryRepository, CurrencyRepository,
 * TerritoryRepository and UsaStateRepository whenever they are not cached yet.
 */
package app.di;

import app.api.LegacyApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.data.store.SyncQueueStore;

import app.sync.AppPreferences;
import app.sync.EncryptedFileStorage;
import app.sync.MapCacheRepository;
import app.sync.PlatformInfo;
import app.sync.ProfileRepository;
import app.sync.ReferenceDataSync;
import app.sync.ProductRepository;

/**
 * Builds MapCacheRepository from SyncQueueStore, ReferenceDataSync, ProductRepository and shared
 * singletons. Among these factories, only SyncRepository takes the result.
 */
final class ReadingSessionFactory extends Lambda<MapCacheRepository> implements Function2<Scope, ParametersHolder, MapCacheRepository> {
   /**
    * Stateless factory object; DomainModule registers this instance.
    */
   public static final ReadingSessionFactory INSTANCE = new ReadingSessionFactory();

   ReadingSessionFactory() {
      super(2);
   }

   public final MapCacheRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // By the eighth lookup every input ProductRepository needs is cached: TalsaVikApi through
      // ProfileRepository, AppPreferences and EncryptedFileStorage from the fourth and fifth
      // arguments, Json through GeoRepository, and PlatformInfo from the seventh, so only the
      // ProductRepository object itself is new.
      return new MapCacheRepository((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (SyncQueueStore)$this$single.get(Reflection.getOrCreateKotlinClass(SyncQueueStore.class), null, null), (ProfileRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (ReferenceDataSync)$this$single.get(Reflection.getOrCreateKotlinClass(ReferenceDataSync.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (ProductRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
   }
}

/*
 * Builds TerritoryRepository from LegacyApi, Json, TerritoryStore, ProfileRepository,
 * AppPreferences, EncryptedFileStorage and PlatformInfo. ReferenceDataSync, PassportRepository,
 * StatisticsBuilder and SyncRepository take it, and its only DomainModule inputs are
 * ProfileRepository and AppPreferences.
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

import app.data.store.TerritoryStore;

import app.sync.AppPreferences;
import app.sync.EncryptedFileStorage;
import app.sync.PlatformInfo;
import app.sync.ProfileRepository;
import app.sync.TerritoryRepository;

final class ImportServiceFactory extends Lambda<TerritoryRepository> implements Function2<Scope, ParametersHolder, TerritoryRepository> {
   public static final ImportServiceFactory INSTANCE = new ImportServiceFactory();

   ImportServiceFactory() {
      super(2);
   }

   public final TerritoryRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Json is resolved second, so in a fresh container this path creates the Json singleton
      // through JsonFactory before any store. TerritoryStore is created third, and the
      // AppPreferences lookup after it reuses that cached store.
      return new TerritoryRepository((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null), (TerritoryStore)$this$single.get(Reflection.getOrCreateKotlinClass(TerritoryStore.class), null, null), (ProfileRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null));
   }
}

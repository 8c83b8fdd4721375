/*
 * Builds UsaStateRepository from LegacyApi, RegionStore, ProfileRepository, AppPreferences,
 * EncryptedFileStorage and Json. Its only DomainModule inputs are ProfileRepository and
 * AppPreferences, while CountryRepository, ReferenceDataSync, StatisticsBuilder and SyncRepository
 * take it, so a failure here blocks those four as well.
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

import app.data.store.RegionStore;

import app.sync.AppPreferences;
import app.sync.EncryptedFileStorage;
import app.sync.ProfileRepository;
import app.sync.UsaStateRepository;

final class ExportServiceFactory extends Lambda<UsaStateRepository> implements Function2<Scope, ParametersHolder, UsaStateRepository> {
   public static final ExportServiceFactory INSTANCE = new ExportServiceFactory();

   ExportServiceFactory() {
      super(2);
   }

   public final UsaStateRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // In a fresh container RegionStore is created by the second lookup, and the AppPreferences
      // lookup two arguments later receives that same cached store.
      return new UsaStateRepository((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (RegionStore)$this$single.get(Reflection.getOrCreateKotlinClass(RegionStore.class), null, null), (ProfileRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
   }
}

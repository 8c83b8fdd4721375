/*
 * Builds PassportRepository from LegacyApi, AppPreferences, CountryRepository,
 * EncryptedFileStorage, PlatformInfo, TerritoryRepository and Json. Only VisaRepository takes it
 * among the definitions shown, so it is first built either on a direct lookup or while resolving
 * VisaRepository.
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

import app.sync.AppPreferences;
import app.sync.CountryRepository;
import app.sync.EncryptedFileStorage;
import app.sync.PassportRepository;
import app.sync.PlatformInfo;
import app.sync.TerritoryRepository;

final class LibraryIndexFactory extends Lambda<PassportRepository> implements Function2<Scope, ParametersHolder, PassportRepository> {
   public static final LibraryIndexFactory INSTANCE = new LibraryIndexFactory();

   LibraryIndexFactory() {
      super(2);
   }

   public final PassportRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // In a fresh container AppPreferences, second, is built before CountryRepository, third, so
      // CountryRepository and later TerritoryRepository both get that cached AppPreferences, and
      // TerritoryRepository reuses the ProfileRepository that CountryRepository created.
      return new PassportRepository((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (CountryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (TerritoryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
   }
}

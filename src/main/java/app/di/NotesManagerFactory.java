package app.di;

import app.api.LegacyApi;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import json.Json;

import parameters.ParametersHolder;

import scope.Scope;

import app.data.store.CountryStore;

import app.sync.AppPreferences;
import sync.CountryRepository;
import app.sync.EncryptedFileStorage;
import app.sync.PlatformInfo;
import app.sync.ProfileRepository;
import sync.UsaStateRepository;

/**
 * Builds CountryRepository. It needs UsaStateRepository, whose factory must never resolve
 * CountryRepository back, or creation would recurse without end.
 */
final class NotesManagerFactory extends Lambda implements Function2<Scope, ParametersHolder, CountryRepository> {
   public static final NotesManagerFactory INSTANCE = new NotesManagerFactory();

   NotesManagerFactory() {
      super(2);
   }

   /**
    * CurrencyRepository, ReferenceDataSync, PassportRepository, VisaRepository, StatisticsBuilder
    * and TravelDataSync all take CountryRepository, so a failure here breaks all of them.
    */
   public final CountryRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CountryRepository((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (CountryStore)$this$single.get(Reflection.getOrCreateKotlinClass(CountryStore.class), null, null), (ProfileRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (UsaStateRepository)$this$single.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
   }
}

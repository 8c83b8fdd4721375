/*
 * Builds CountryRepository from LegacyApi, CountryStore, ProfileRepository, AppPreferences,
 * EncryptedFileStorage, PlatformInfo, UsaStateRepository and Json. Its DomainModule inputs are
 * ProfileRepository, AppPreferences and UsaStateRepository, none of which takes CountryRepository,
 * so its resolution cannot loop back here.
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

import app.data.store.CountryStore;

import app.sync.AppPreferences;
import app.sync.CountryRepository;
import app.sync.EncryptedFileStorage;
import app.sync.PlatformInfo;
import app.sync.ProfileRepository;
import app.sync.UsaStateRepository;

final class NotesManagerFactory extends Lambda<CountryRepository> implements Function2<Scope, ParametersHolder, CountryRepository> {
   /**
    * Stateless factory object; DomainModule registers this instance.
    */
   public static final NotesManagerFactory INSTANCE = new NotesManagerFactory();

   NotesManagerFactory() {
      super(2);
   }

   /**
    * CurrencyRepository, ReferenceDataSync, PassportRepository, VisaRepository, StatisticsBuilder
    * and SyncRepository all take CountryRepository, so a failure here breaks all of them.
    */
   public final CountryRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // In a fresh container the lookups build LegacyApi, CountryStore, ProfileRepository and
      // AppPreferences in turn, then UsaStateRepository, whose own ProfileRepository and
      // AppPreferences lookups return the instances the third and fourth arguments created.
      return new CountryRepository((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (CountryStore)$this$single.get(Reflection.getOrCreateKotlinClass(CountryStore.class), null, null), (ProfileRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (UsaStateRepository)$this$single.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
   }
}

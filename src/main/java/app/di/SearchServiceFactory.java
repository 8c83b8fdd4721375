/*
 * Builds VisaRepository from LegacyApi, AppPreferences, CountryRepository, EncryptedFileStorage,
 * PassportRepository, PlatformInfo and Json. No definition shown takes VisaRepository, so only
 * callers outside these modules resolve it.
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
import app.sync.VisaRepository;

final class SearchServiceFactory extends Lambda<VisaRepository> implements Function2<Scope, ParametersHolder, VisaRepository> {
   public static final SearchServiceFactory INSTANCE = new SearchServiceFactory();

   SearchServiceFactory() {
      super(2);
   }

   public final VisaRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // CountryRepository, third, is built before PassportRepository, fifth, so
      // PassportRepository's own CountryRepository lookup returns that cached instance rather than
      // a second one.
      return new VisaRepository((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (CountryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (PassportRepository)$this$single.get(Reflection.getOrCreateKotlinClass(PassportRepository.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
   }
}

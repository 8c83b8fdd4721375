/*
 * Builds CurrencyRepository from TalsaVikApi, LegacyApi, AppPreferences, CountryRepository,
 * EncryptedFileStorage, PlatformInfo, FirebaseCrashlytics and Json. ReferenceDataSync is the only
 * definition shown that takes it, so apart from direct lookups it is first built while resolving
 * ReferenceDataSync.
 */
package app.di;

import app.api.LegacyApi;
import app.api.TalsaVikApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import org.koin.core.parameter.ParametersHolder;

import dev.gitlive.firebase.crashlytics.FirebaseCrashlytics;

import org.koin.core.scope.Scope;

import app.sync.AppPreferences;
import app.sync.CountryRepository;
import app.sync.CurrencyRepository;
import app.sync.EncryptedFileStorage;
import app.sync.PlatformInfo;

/**
 * Builds CurrencyRepository. It is the only DomainModule definition that takes FirebaseCrashlytics, the
 * StoreModule singleton wrapping AppModules.getDatabase().
 */
final class HighlightStoreFactory extends Lambda<CurrencyRepository> implements Function2<Scope, ParametersHolder, CurrencyRepository> {
   /**
    * Stateless factory object; DomainModule registers this instance.
    */
   public static final HighlightStoreFactory INSTANCE = new HighlightStoreFactory();

   HighlightStoreFactory() {
      super(2);
   }

   public final CurrencyRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // AppPreferences, third, is built before CountryRepository, fourth, so CountryRepository's
      // own AppPreferences lookup returns the cached one. FirebaseCrashlytics resolves through
      // DatabaseFactory, which calls AppModules.getDatabase only on the first such lookup.
      return new CurrencyRepository((TalsaVikApi)$this$single.get(Reflection.getOrCreateKotlinClass(TalsaVikApi.class), null, null), (LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (CountryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (FirebaseCrashlytics)$this$single.get(Reflection.getOrCreateKotlinClass(FirebaseCrashlytics.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
   }
}

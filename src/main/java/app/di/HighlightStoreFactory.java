package app.di;

import app.api.LegacyApi;
import api.TravelApi;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import json.Json;

import parameters.ParametersHolder;

import qd.b_2;

import scope.Scope;

import app.sync.AppPreferences;
import sync.CountryRepository;
import app.sync.CurrencyRepository;
import app.sync.EncryptedFileStorage;
import app.sync.PlatformInfo;

/**
 * Builds CurrencyRepository. It is the only DomainModule definition that takes b_2, the
 * StoreModule singleton wrapping AppModules.getDatabase().
 */
final class HighlightStoreFactory extends Lambda implements Function2<Scope, ParametersHolder, CurrencyRepository> {
   public static final HighlightStoreFactory INSTANCE = new HighlightStoreFactory();

   HighlightStoreFactory() {
      super(2);
   }

   /**
    * Needs CountryRepository, so the first CurrencyRepository lookup also builds CountryRepository
    * and UsaStateRepository if they are not yet cached.
    */
   public final CurrencyRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CurrencyRepository((TravelApi)$this$single.get(Reflection.getOrCreateKotlinClass(TravelApi.class), null, null), (LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (CountryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (b_2)$this$single.get(Reflection.getOrCreateKotlinClass(b_2.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
   }
}

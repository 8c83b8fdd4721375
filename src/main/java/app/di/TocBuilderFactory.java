package app.di;

import app.api.LegacyApi;
import api.TravelApi;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import parameters.ParametersHolder;

import scope.Scope;

import app.sync.AppPreferences;
import app.sync.CityRepository;
import sync.CountryRepository;
import app.sync.CurrencyRepository;
import app.sync.GeoRepository;
import app.sync.ReferenceDataSync;
import sync.TerritoryRepository;
import sync.UsaStateRepository;

/**
 * Builds ReferenceDataSync from the API singletons, AppPreferences and six repositories: City,
 * Geo, Country, Currency, Territory and UsaState.
 */
final class TocBuilderFactory extends Lambda implements Function2<Scope, ParametersHolder, ReferenceDataSync> {
   public static final TocBuilderFactory INSTANCE = new TocBuilderFactory();

   TocBuilderFactory() {
      super(2);
   }

   /**
    * MapCacheRepository takes ReferenceDataSync, so none of these inputs may come to depend on
    * MapCacheRepository or TravelDataSync without creating a cycle.
    */
   public final ReferenceDataSync invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new ReferenceDataSync((TravelApi)$this$single.get(Reflection.getOrCreateKotlinClass(TravelApi.class), null, null), (LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (CityRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CityRepository.class), null, null), (GeoRepository)$this$single.get(Reflection.getOrCreateKotlinClass(GeoRepository.class), null, null), (CountryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (CurrencyRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, null), (TerritoryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null), (UsaStateRepository)$this$single.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null));
   }
}

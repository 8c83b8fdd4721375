/*
 * Builds ReferenceDataSync from TalsaVikApi, LegacyApi, AppPreferences and six repositories:
 * CityRepository, GeoRepository, CountryRepository, CurrencyRepository, TerritoryRepository and
 * UsaStateRepository. Only MapCacheRepository takes it among the definitions shown.
 */
package app.di;

import app.api.LegacyApi;
import app.api.TalsaVikApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.sync.AppPreferences;
import app.sync.CityRepository;
import app.sync.CountryRepository;
import app.sync.CurrencyRepository;
import app.sync.GeoRepository;
import app.sync.ReferenceDataSync;
import app.sync.TerritoryRepository;
import app.sync.UsaStateRepository;

final class TocBuilderFactory extends Lambda<ReferenceDataSync> implements Function2<Scope, ParametersHolder, ReferenceDataSync> {
   /**
    * Stateless factory object; DomainModule registers this instance.
    */
   public static final TocBuilderFactory INSTANCE = new TocBuilderFactory();

   TocBuilderFactory() {
      super(2);
   }

   /**
    * MapCacheRepository takes ReferenceDataSync, so none of these inputs may come to depend on
    * MapCacheRepository or SyncRepository without creating a cycle.
    */
   public final ReferenceDataSync invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // In a fresh container CountryRepository, sixth, builds UsaStateRepository, and
      // CurrencyRepository, seventh, reuses that CountryRepository, so the UsaStateRepository
      // lookup at the end is a cache hit; TerritoryRepository, eighth, is built here because none
      // of the earlier inputs takes it.
      return new ReferenceDataSync((TalsaVikApi)$this$single.get(Reflection.getOrCreateKotlinClass(TalsaVikApi.class), null, null), (LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (CityRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CityRepository.class), null, null), (GeoRepository)$this$single.get(Reflection.getOrCreateKotlinClass(GeoRepository.class), null, null), (CountryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (CurrencyRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, null), (TerritoryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null), (UsaStateRepository)$this$single.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null));
   }
}

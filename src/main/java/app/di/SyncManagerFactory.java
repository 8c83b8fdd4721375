/*
 * Builds StatisticsBuilder from LegacyApi, GeoRepository, CountryRepository, PlatformInfo,
 * ProductRepository, TerritoryRepository and UsaStateRepository. No definition shown takes it, so
 * only outside callers resolve it, and its first lookup builds whichever of those repositories are
 * not yet cached.
 */
package app.di;

import app.api.LegacyApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.sync.CountryRepository;
import app.sync.GeoRepository;
import app.sync.PlatformInfo;
import app.sync.StatisticsBuilder;
import app.sync.ProductRepository;
import app.sync.TerritoryRepository;
import app.sync.UsaStateRepository;

/**
 * Builds StatisticsBuilder. GeoRepository and ProductRepository each take AppPreferences, and
 * because it is a singleton both receive the same instance.
 */
final class SyncManagerFactory extends Lambda<StatisticsBuilder> implements Function2<Scope, ParametersHolder, StatisticsBuilder> {
   /**
    * Stateless factory object; DomainModule registers this instance.
    */
   public static final SyncManagerFactory INSTANCE = new SyncManagerFactory();

   SyncManagerFactory() {
      super(2);
   }

   public final StatisticsBuilder invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // In a fresh container GeoRepository, second, creates AppPreferences and with it all six
      // stores; CountryRepository, third, creates UsaStateRepository, so the last lookup returns
      // that cached instance.
      return new StatisticsBuilder((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (GeoRepository)$this$single.get(Reflection.getOrCreateKotlinClass(GeoRepository.class), null, null), (CountryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (ProductRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null), (TerritoryRepository)$this$single.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null), (UsaStateRepository)$this$single.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null));
   }
}

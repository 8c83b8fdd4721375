/*
 * Builds the GeoRepository singleton that DomainModule registers, resolving LegacyApi,
 * CountryStore, TerritoryStore, AppPreferences, EncryptedFileStorage, PlatformInfo and Json from
 * the scope Koin passes in. Koin runs invoke on the first GeoRepository lookup and caches the
 * result, so ReferenceDataSync and StatisticsBuilder both receive that one instance.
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
import app.data.store.TerritoryStore;

import app.sync.AppPreferences;
import app.sync.EncryptedFileStorage;
import app.sync.GeoRepository;
import app.sync.PlatformInfo;

final class AnnotationStoreFactory extends Lambda<GeoRepository> implements Function2<Scope, ParametersHolder, GeoRepository> {
   /**
    * Stateless, so DomainModule registers this one shared object as the factory and Koin never
    * constructs the class itself.
    */
   public static final AnnotationStoreFactory INSTANCE = new AnnotationStoreFactory();

   AnnotationStoreFactory() {
      super(2);
   }

   public final GeoRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Lookups run left to right, so in a fresh container CountryStore and TerritoryStore are
      // created here before AppPreferences, whose own lookups of those two stores then return the
      // cached instances.
      return new GeoRepository((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (CountryStore)$this$single.get(Reflection.getOrCreateKotlinClass(CountryStore.class), null, null), (TerritoryStore)$this$single.get(Reflection.getOrCreateKotlinClass(TerritoryStore.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
   }
}

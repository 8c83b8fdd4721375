/*
 * Builds ProductRepository, whose only DomainModule inputs are ProfileRepository and
 * AppPreferences. MapCacheRepository, StatisticsBuilder and SyncRepository take it, so it has to
 * stay free of those three for resolution to stay acyclic.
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

import org.koin.core.scope.Scope;

import app.sync.AppPreferences;
import app.sync.EncryptedFileStorage;
import app.sync.PlatformInfo;
import app.sync.ProfileRepository;
import app.sync.ProductRepository;

/**
 * Builds ProductRepository from seven root-scope singletons. Java evaluates these lookups left to
 * right, so the first class that no loaded module registers stops construction.
 */
final class PageRepositoryFactory extends Lambda<ProductRepository> implements Function2<Scope, ParametersHolder, ProductRepository> {
   /**
    * Stateless factory object; DomainModule registers this instance.
    */
   public static final PageRepositoryFactory INSTANCE = new PageRepositoryFactory();

   PageRepositoryFactory() {
      super(2);
   }

   public final ProductRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // In a fresh container TalsaVikApi and LegacyApi are created by the first two lookups, and
      // the ProfileRepository lookup third receives both as cached instances instead of building
      // new ones.
      return new ProductRepository((TalsaVikApi)$this$single.get(Reflection.getOrCreateKotlinClass(TalsaVikApi.class), null, null), (LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (ProfileRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
   }
}

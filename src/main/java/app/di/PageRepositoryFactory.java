package app.di;

import app.api.LegacyApi;
import api.TravelApi;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import json.Json;

import parameters.ParametersHolder;

import scope.Scope;

import app.sync.AppPreferences;
import app.sync.EncryptedFileStorage;
import app.sync.PlatformInfo;
import app.sync.ProfileRepository;
import app.sync.StoreRepository;

/**
 * Builds StoreRepository from seven root-scope singletons. Java evaluates these lookups left to
 * right, so the first class that no loaded module registers stops construction.
 */
final class PageRepositoryFactory extends Lambda implements Function2<Scope, ParametersHolder, StoreRepository> {
   public static final PageRepositoryFactory INSTANCE = new PageRepositoryFactory();

   PageRepositoryFactory() {
      super(2);
   }

   /**
    * ProfileRepository and AppPreferences are built here on demand if nothing has resolved them
    * yet.
    */
   public final StoreRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new StoreRepository((TravelApi)$this$single.get(Reflection.getOrCreateKotlinClass(TravelApi.class), null, null), (LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (ProfileRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (EncryptedFileStorage)$this$single.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null), (Json)$this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
   }
}

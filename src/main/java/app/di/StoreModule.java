package app.di;

import app.api.LegacyApi;
import api.TravelApi;

import collections.CollectionsKt;

import definition.BeanDefinition;
import definition.Kind;
import definition.KoinDefinition;

import functions.Function1;

import instance.SingleInstanceFactory;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import json.Json;

import kotlin.Unit;

import module.Module;

import pd.d_2;

import qd.b_2;

import registry.ScopeRegistry;

/**
 * Koin module body for the root-scope singletons that most other definitions take: TravelApi,
 * LegacyApi, d_2, b_2 and Json.
 */
final class StoreModule extends Lambda implements Function1 {
   public static final StoreModule INSTANCE = new StoreModule();

   StoreModule() {
      super(1);
   }

   // Registers each definition as a singleton in the root scope.
   public final void invoke(Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      ScopeRegistry.Companion registry = ScopeRegistry.Companion;
      Kind kind = Kind.Singleton;
      // The Singleton kind means the factory runs at most once per started container, and later
      // lookups of TravelApi return that instance.
      SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TravelApi.class), null, LocalStoreFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      // Indexed by class with no qualifier, which is the exact key that the factories' get(...,
      // null, null) calls look up.
      $this$module.indexPrimaryType(factory);
      // Only a module created with eager start queues the instance for creation at startup.
      // Otherwise it is built on first lookup.
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LegacyApi.class), null, RemoteStoreFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // Wrapping the AppModules getters in singletons gives every consumer the same instance,
      // whatever the getters return per call.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(d_2.class), null, SettingsFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(b_2.class), null, DatabaseFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Json.class), null, JsonFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);
   }

   @Override
   public Object invoke(Object module) {
      this.invoke((Module)module);
      return Unit.INSTANCE;
   }
}

/*
 * Registers six app.data.store classes as root-scope singletons, each built by its own factory
 * object from a DatabaseProvider. The stores take nothing from StoreModule or DomainModule, so
 * this module is the bottom layer: AppPreferences takes all six, and CityRepository,
 * GeoRepository, CountryRepository, MapCacheRepository, TerritoryRepository and UsaStateRepository
 * each take one or two.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import kotlin.jvm.functions.Function1;

import org.koin.core.instance.SingleInstanceFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

import app.data.store.CityStore;
import app.data.store.CountryStore;
import app.data.store.PictureStore;
import app.data.store.RegionStore;
import app.data.store.SyncQueueStore;
import app.data.store.TerritoryStore;

/**
 * Raw Function1 so the Koin module builder can call it; the typed invoke(Module) does the work and
 * the Object overload casts to it.
 */
final class NetworkModule extends Lambda implements Function1 {
   /**
    * The single instance AppModules passes to module(false, ...), which runs invoke once to fill
    * the new Module.
    */
   public static final NetworkModule INSTANCE = new NetworkModule();

   NetworkModule() {
      super(1);
   }

   // Registers each store as a singleton in the root scope.
   public final void invoke(Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // Every store below is registered in the root scope as a singleton with no qualifier, so
      // each is looked up by class alone.
      ScopeRegistry.Companion registry = ScopeRegistry.Companion;
      Kind kind = Kind.Singleton;
      // The SingleInstanceFactory runs ApiServiceFactory on the first CityStore lookup and returns
      // the cached store on every later one.
      SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CityStore.class), null, ApiServiceFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      // Indexing under the class is what lets get(CityStore) find this factory; a second
      // unqualified CityStore definition would use the same key.
      $this$module.indexPrimaryType(factory);
      // AppModules builds this module with createdAtStart false, so this branch is skipped and
      // each store is created lazily.
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      // The KoinDefinition is not kept, so no extra types are bound to the store.
      new KoinDefinition($this$module, factory);

      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CountryStore.class), null, ApiClientFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // This is app.data.store.PictureStore, which AppPreferences takes; SyncRepository's factory
      // imports a PictureStore from app.sync, which this definition does not register.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PictureStore.class), null, AuthInterceptorFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncQueueStore.class), null, CacheInterceptorFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TerritoryStore.class), null, LoggingInterceptorFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // The six blocks differ only in class and factory object, and since each store needs only
      // DatabaseProvider their order has no effect.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RegionStore.class), null, RetryInterceptorFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);
   }

   @Override
   public Object invoke(Object module) {
      // Bridge for callers holding the raw Function1; Unit.INSTANCE is the Kotlin result of a
      // function with no value.
      this.invoke((Module)module);
      return Unit.INSTANCE;
   }
}

/*
 * Registers six root-scope singletons that rest on platform services rather than on stores or
 * repositories. TalsaVikApi, LegacyApi and BillingManager are built from PlatformInfo, while
 * FirebaseAuth, FirebaseCrashlytics and Json come from AppModules helpers and resolve nothing from
 * the scope. DomainModule's factories resolve these throughout, so DomainModule lookups need this
 * module loaded alongside it.
 */
package app.di;

import app.api.LegacyApi;
import app.api.TalsaVikApi;
import app.sync.BillingManager;
import app.sync.PlatformInfo;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import kotlin.jvm.functions.Function1;

import org.koin.core.instance.SingleInstanceFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import kotlin.Unit;

import org.koin.core.module.Module;

import dev.gitlive.firebase.auth.FirebaseAuth;

import dev.gitlive.firebase.crashlytics.FirebaseCrashlytics;

import org.koin.core.registry.ScopeRegistry;

/**
 * Koin module body for the root-scope singletons that most other definitions take: TalsaVikApi,
 * LegacyApi, FirebaseAuth, FirebaseCrashlytics and Json.
 */
final class StoreModule extends Lambda implements Function1 {
   /**
    * The one instance AppModules passes to module(false, ...), which runs invoke once to fill that
    * module.
    */
   public static final StoreModule INSTANCE = new StoreModule();

   StoreModule() {
      // Arity one: the single argument is the Module receiver.
      super(1);
   }

   // Registers each definition as a singleton in the root scope.
   public final void invoke(Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // All six definitions share the root-scope qualifier and the Singleton kind set here, so
      // each is looked up by class alone.
      ScopeRegistry.Companion registry = ScopeRegistry.Companion;
      Kind kind = Kind.Singleton;
      // The Singleton kind means the factory runs at most once per started container, and later
      // lookups of TalsaVikApi return that instance.
      SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TalsaVikApi.class), null, LocalStoreFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      // Indexing by class with no qualifier is what lets get(TalsaVikApi) reach this factory.
      $this$module.indexPrimaryType(factory);
      // AppModules builds this module with createdAtStart false, so this branch is skipped and
      // nothing here is created until its first lookup.
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      // The KoinDefinition is not kept, so no secondary types are bound.
      new KoinDefinition($this$module, factory);

      // LegacyApi, like TalsaVikApi, needs only PlatformInfo, and every DomainModule definition
      // resolves it.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LegacyApi.class), null, RemoteStoreFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // SettingsFactory resolves nothing, so this singleton works whether or not any other
      // definition is registered.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, SettingsFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // DatabaseFactory calls AppModules.getDatabase, so the Crashlytics instance is obtained on
      // the first lookup, not when this module is built.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FirebaseCrashlytics.class), null, DatabaseFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // The Json built here has ignoreUnknownKeys set through JsonConfig, and nine DomainModule
      // definitions share it.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Json.class), null, JsonFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // The stats cards' image source that the profile screen injects, over the one PlatformInfo.
      factory = new SingleInstanceFactory(new BeanDefinition<BillingManager>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillingManager.class), null,
            (Scope single, ParametersHolder it) -> new BillingManager((PlatformInfo) single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null)),
            kind, CollectionsKt.emptyList()));
      // The BillingManager factory is an inline lambda instead of a shared factory object; like
      // the others it reads only the scope and ignores the lookup parameters.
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

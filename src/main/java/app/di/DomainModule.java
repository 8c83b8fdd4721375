/*
 * Registers fifteen app.sync classes as root-scope singletons, each paired with a factory object
 * from this package. Registration only records definitions; each factory runs on the first lookup
 * of its class and pulls its inputs from the same scope, so the graph resolves bottom-up from
 * ProfileRepository and AppPreferences to SyncRepository. The factories also need StoreModule and
 * NetworkModule singletons plus PlatformInfo and EncryptedFileStorage, which none of the three
 * modules here registers, so this module works only when loaded alongside modules that supply
 * them.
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

import app.sync.AppPreferences;
import app.sync.CityRepository;
import app.sync.CountryRepository;
import app.sync.CurrencyRepository;
import app.sync.GeoRepository;
import app.sync.MapCacheRepository;
import app.sync.PassportRepository;
import app.sync.ProfileRepository;
import app.sync.ReferenceDataSync;
import app.sync.StatisticsBuilder;
import app.sync.ProductRepository;
import app.sync.TerritoryRepository;
import app.sync.SyncRepository;
import app.sync.UsaStateRepository;
import app.sync.VisaRepository;

/**
 * Raw Function1 so the Koin module builder can call it with the new Module; the typed overload
 * does the work.
 */
final class DomainModule extends Lambda implements Function1 {
   /**
    * The one instance AppModules passes to module(false, ...), which runs invoke once to fill that
    * module.
    */
   public static final DomainModule INSTANCE = new DomainModule();

   DomainModule() {
      super(1);
   }

   // Registers each repository as a singleton in the root scope.
   public final void invoke(Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // One root-scope qualifier and one Singleton kind serve all fifteen definitions, so each is
      // looked up by class alone with no qualifier.
      ScopeRegistry.Companion registry = ScopeRegistry.Companion;
      Kind kind = Kind.Singleton;
      // Each block repeats four steps: wrap a BeanDefinition in a SingleInstanceFactory that runs
      // the factory once and caches the result, index it under its class, queue it for eager
      // creation only when the module has createdAtStart, and wrap it in a KoinDefinition.
      SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, BookmarkStoreFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      // Without this index get(ProfileRepository) would not find the definition; a second
      // unqualified ProfileRepository definition would use the same key.
      $this$module.indexPrimaryType(factory);
      // AppModules builds this module with createdAtStart false, so this branch is skipped and
      // every repository here is created lazily.
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      // The KoinDefinition is not kept, so no secondary types are bound and each repository is
      // reachable only by its own class.
      new KoinDefinition($this$module, factory);

      // AppPreferences takes all six NetworkModule stores, so its first lookup creates any of them
      // not yet cached.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppPreferences.class), null, ChapterLoaderFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CityRepository.class), null, ProgressTrackerFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // GeoRepository's only DomainModule input is AppPreferences.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GeoRepository.class), null, AnnotationStoreFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // CountryRepository needs UsaStateRepository, registered further down; that still resolves
      // because lookups run only after every module is loaded, so registration order here has no
      // effect on resolution.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CountryRepository.class), null, NotesManagerFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, HighlightStoreFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // ReferenceDataSync takes seven DomainModule definitions, second only to SyncRepository's
      // eight.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReferenceDataSync.class), null, TocBuilderFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // Among these definitions only VisaRepository takes PassportRepository.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PassportRepository.class), null, LibraryIndexFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // MapCacheRepository needs ReferenceDataSync and ProductRepository. Neither may come to depend
      // on MapCacheRepository, or the first lookup would recurse until the stack overflows.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MapCacheRepository.class), null, ReadingSessionFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // ProductRepository's only DomainModule inputs are ProfileRepository and AppPreferences.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProductRepository.class), null, PageRepositoryFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // Nothing registered here takes StatisticsBuilder, VisaRepository or SyncRepository, so
      // those three are resolved only by callers outside these modules.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StatisticsBuilder.class), null, SyncManagerFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // SyncRepository also needs PictureStore. Like PlatformInfo and EncryptedFileStorage,
      // it is not registered here and has to be registered in another loaded module.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncRepository.class), null, ReaderServiceFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // TerritoryRepository and UsaStateRepository each rest on ProfileRepository, AppPreferences,
      // one store and shared singletons.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, ImportServiceFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, ExportServiceFactory.INSTANCE, kind, CollectionsKt.emptyList()));
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition($this$module, factory);

      // VisaRepository reaches CountryRepository directly and again through PassportRepository;
      // the second lookup returns the cached instance, not a new one.
      factory = new SingleInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VisaRepository.class), null, SearchServiceFactory.INSTANCE, kind, CollectionsKt.emptyList()));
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

/*
 * Declares the app's Koin dependency graph. Four modules are built when the class initializes and
 * are exposed through static getters, and startAppKoin starts the container with the application
 * as Android context plus the list from AppModules.getModules(). Each entry is written in the
 * expanded form of Koin's DSL: a BeanDefinition holding a constructor lambda, a single or factory
 * instance factory, indexing under its primary type, and a KoinDefinition wrapper. The data and
 * cache modules hold singletons that are created on first lookup and then shared. MigrationService
 * and the screen classes are factories, rebuilt on every lookup, and their lambdas resolve
 * arguments by type only when invoked.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import analytics.AnalyticsLogger;

import app.api.LegacyApi;
import app.api.TalsaVikApi;

import dev.gitlive.firebase.auth.FirebaseAuth;

import app.database.DatabaseFactory;
import app.database.DatabaseProvider;

import kotlinx.serialization.json.Json;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.migration.MigrationService;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import org.koin.core.registry.ScopeRegistry;

import app.search.AccountViewModel;
import app.search.LocationViewModel;
import app.search.RewardViewModel;
import app.search.SearchViewModel;

import dev.gitlive.firebase.crashlytics.FirebaseCrashlytics;



import app.sync.AppPreferences;
import app.sync.CityRepository;
import app.sync.CountryRepository;
import app.sync.CurrencyRepository;
import app.sync.EncryptedFileStorage;
import app.sync.GeoRepository;
import app.sync.MapCacheRepository;
import app.sync.PassportRepository;
import app.sync.PictureStore;
import app.sync.PlatformInfo;
import app.sync.ProfileRepository;
import app.sync.ReferenceDataSync;
import app.sync.StatisticsBuilder;
import app.sync.ProductRepository;
import app.sync.TerritoryRepository;
import app.sync.SyncRepository;
import app.sync.UsaStateRepository;
import app.sync.VisaRepository;

import app.viewmodel.AboutViewModel;
import viewmodels.ThirdPartyViewModel;
import app.viewmodel.AuthViewModel;
import app.viewmodel.CountryDetailViewModel;
import app.viewmodel.CountryViewModel;
import app.viewmodel.CreditsViewModel;
import app.viewmodel.ExchangeRateViewModel;
import app.viewmodel.FriendsViewModel;
import app.viewmodel.LocationSearchViewModel;
import app.viewmodel.LogoutViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MapCountriesViewModel;
import app.viewmodel.MapViewModel;
import app.viewmodel.OnboardingViewModel;
import app.viewmodel.PageCache;
import app.viewmodel.PictureSelectionViewModel;
import app.viewmodel.PictureUpload;
import app.viewmodel.PlaceDetailViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.PurchaseViewModel;
import app.viewmodel.SplashViewModel;
import app.viewmodel.StatsViewModel;
import app.viewmodel.ProductsViewModel;
import app.viewmodel.TravelStatsViewModel;

/** Koin modules wiring the app's storage, platform services and view models. */
public abstract class AppModules2 {
    /**
     * ModuleDSLKt.module runs its declaration function at once, so each declare method runs during
     * static initialization of this class, before any getter can return. The false argument is
     * createdAtStart, which is why get_createdAtStart() reads false inside every declare method.
     * The declaration order of these fields only fixes the order in which the declare methods run.
     * None of them resolves anything, so that order does not change which instance a later lookup
     * returns.
     */
    private static final Module cacheModule = ModuleDSLKt.module(false, AppModules2::declareCacheModule);
    private static final Module factoryModule = ModuleDSLKt.module(false, AppModules2::declareFactoryModule);
    /**
     * dataModule and cacheModule contain only singleton entries, while factoryModule and
     * viewModelModule contain only factory entries. Koin therefore caches the objects from the
     * first two and never caches those from the last two.
     */
    private static final Module dataModule = ModuleDSLKt.module(false, AppModules2::declareDataModule);
    private static final Module viewModelModule = ModuleDSLKt.module(false, AppModules2::declareViewModelModule);

    /**
     * Registers MigrationService as an unqualified factory in the root scope. Because its kind is
     * Factory, each resolution yields a new MigrationService, including the constructor arguments
     * of the PictureSelection, Auth, MapCountries and Splash view models. Only the singleton
     * PictureStore inside each instance is shared among them.
     */
    private static Unit declareFactoryModule(Module module) {
        // The lambda resolves Context, ProfileRepository, PictureStore and SyncRepository in that
        // order, each by type with no qualifier or parameters. If a later lookup throws, no
        // MigrationService is built, but a singleton already resolved, such as PictureStore, stays
        // cached. Example: requesting AuthViewModel and then MapCountriesViewModel creates two
        // MigrationService objects that hold the same PictureStore.
        BeanDefinition<MigrationService> definition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MigrationService.class), null,
                (Scope factory, ParametersHolder it) -> new MigrationService(
                        (Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (ProfileRepository) factory.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (PictureStore) factory.get(Reflection.getOrCreateKotlinClass(PictureStore.class), null, null),
                        (SyncRepository) factory.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null)),
                Kind.Factory, CollectionsKt.emptyList());
        // FactoryInstanceFactory calls the definition lambda on every get and keeps none of the
        // objects it returns. Two lookups in a row therefore never return the same
        // MigrationService.
        FactoryInstanceFactory<MigrationService> instanceFactory = new FactoryInstanceFactory<>(definition);
        // indexPrimaryType files the factory under a key made of the primary type, the null
        // qualifier and the root scope qualifier. Because the secondary-type list is empty, a
        // lookup by a supertype or interface does not reach this entry.
        module.indexPrimaryType(instanceFactory);
        // A KoinDefinition is what the DSL returns so that callers can chain bind or options onto
        // it. It is discarded here, so the entry stays registered under its primary type only.
        new KoinDefinition<>(module, instanceFactory);
        // Unit.INSTANCE satisfies the Kotlin function type that ModuleDSLKt.module expects from
        // its declaration lambda. Every declare method ends the same way.
        return Unit.INSTANCE;
    }

    /**
     * Registers three root-scope singletons: EncryptedFileStorage, PictureStore and PlatformInfo.
     * Their order here does not decide construction order, because each one is built at its first
     * lookup. For example, resolving EncryptedFileStorage first builds PlatformInfo if nothing has
     * asked for it yet.
     */
    private static Unit declareDataModule(Module module) {
        Kind singleton = Kind.Singleton;

        // EncryptedFileStorage needs the Application that startAppKoin supplies through
        // androidContext, plus the shared PlatformInfo. Among the definitions in this class only
        // MainViewModel asks for it, so here it is first built when a MainViewModel is first
        // requested.
        BeanDefinition<EncryptedFileStorage> storageDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null,
                (Scope single, ParametersHolder it) -> new EncryptedFileStorage(
                        (Application) single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (PlatformInfo) single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null)),
                singleton, CollectionsKt.emptyList());
        // SingleInstanceFactory creates the object on the first get and returns that same object
        // on every later get from the root scope.
        SingleInstanceFactory<EncryptedFileStorage> storageFactory = new SingleInstanceFactory<>(storageDefinition);
        module.indexPrimaryType(storageFactory);
        // These modules are built with createdAtStart false, so this branch does not run and the
        // storage is created lazily. Passing true to ModuleDSLKt.module would instead queue the
        // entry for eager creation when Koin starts.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(storageFactory);
        }
        new KoinDefinition<>(module, storageFactory);

        // One PictureStore is shared by MigrationService and by every view model that takes it. It
        // needs the database PictureStore and ProfileRepository registered elsewhere.
        BeanDefinition<PictureStore> pictureDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PictureStore.class), null,
                (Scope single, ParametersHolder it) -> new PictureStore(
                        (Application) single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (app.data.store.PictureStore) single.get(Reflection.getOrCreateKotlinClass(app.data.store.PictureStore.class), null, null),
                        (ProfileRepository) single.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null)),
                singleton, CollectionsKt.emptyList());
        // The lambda above names two different classes called PictureStore. The app.sync one is
        // the type being registered; the app.data.store one is a separate dependency resolved
        // under its own key, so the definition does not ask for itself.
        SingleInstanceFactory<PictureStore> pictureFactory = new SingleInstanceFactory<>(pictureDefinition);
        module.indexPrimaryType(pictureFactory);
        // This branch does not run for these modules either. The first MigrationService, view
        // model or PictureUpload that resolves PictureStore therefore pays for building it and for
        // resolving its three dependencies.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(pictureFactory);
        }
        new KoinDefinition<>(module, pictureFactory);

        // PlatformInfo is injected into EncryptedFileStorage and nearly every view model. As a
        // singleton, all of them share one instance, built with the FirebaseAuth resolved at its
        // first lookup.
        BeanDefinition<PlatformInfo> platformDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PlatformInfo.class), null,
                (Scope single, ParametersHolder it) -> new PlatformInfo(
                        (Application) single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (FirebaseAuth) single.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null)),
                singleton, CollectionsKt.emptyList());
        // Resolving PlatformInfo needs both Application and FirebaseAuth. If FirebaseAuth has no
        // definition in a loaded module, EncryptedFileStorage fails to build, and so does every
        // entry here that takes PlatformInfo.
        SingleInstanceFactory<PlatformInfo> platformFactory = new SingleInstanceFactory<>(platformDefinition);
        module.indexPrimaryType(platformFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(platformFactory);
        }
        new KoinDefinition<>(module, platformFactory);
        return Unit.INSTANCE;
    }

    /**
     * Registers two root-scope singletons, DatabaseProvider and AnalyticsLogger. Each is produced
     * by a private helper that takes the Android Context, rather than by a constructor call inside
     * the lambda.
     */
    private static Unit declareCacheModule(Module module) {
        Kind singleton = Kind.Singleton;

        // Only the first DatabaseProvider lookup calls buildCacheStore. Later lookups return the
        // cached provider, so the DatabaseFactory runs once per started container. No definition
        // in this class asks for DatabaseProvider, so here it is built only by lookups made from
        // outside this class.
        BeanDefinition<DatabaseProvider> databaseDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null,
                (Scope single, ParametersHolder it) -> buildCacheStore(
                        (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
                singleton, CollectionsKt.emptyList());
        SingleInstanceFactory<DatabaseProvider> databaseFactory = new SingleInstanceFactory<>(databaseDefinition);
        module.indexPrimaryType(databaseFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(databaseFactory);
        }
        new KoinDefinition<>(module, databaseFactory);

        // The lambda takes its AnalyticsLogger from buildHttpClient, which returns new
        // AnalyticsLogger(context). That one logger is then handed to the Reward, Onboarding,
        // PlaceDetail, Auth, MapCountries and Splash view models.
        BeanDefinition<AnalyticsLogger> loggerDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null,
                (Scope single, ParametersHolder it) -> buildHttpClient(
                        (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
                singleton, CollectionsKt.emptyList());
        SingleInstanceFactory<AnalyticsLogger> loggerFactory = new SingleInstanceFactory<>(loggerDefinition);
        module.indexPrimaryType(loggerFactory);
        // This branch is inert as well, so the logger is created by whichever of those six view
        // models is requested first.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(loggerFactory);
        }
        new KoinDefinition<>(module, loggerFactory);
        return Unit.INSTANCE;
    }

    /**
     * Registers 28 root-scope factory entries, most of them view models. Each lambda pulls its
     * constructor arguments by type in the constructor's parameter order. A built object gets
     * fresh instances of factory types such as MigrationService and the shared instances of
     * singleton types such as PlatformInfo and PictureStore. Nothing is resolved at registration,
     * so a missing type appears only when an entry that needs it is requested.
     */
    private static Unit declareViewModelModule(Module module) {
        Kind factoryKind = Kind.Factory;

        // Account, Main, Splash and Auth take both TalsaVikApi and LegacyApi. Both must be
        // registered in a loaded module, or building the view model throws Koin's
        // missing-definition error.
        BeanDefinition<AccountViewModel> accountDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AccountViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new AccountViewModel(
                        (TalsaVikApi) viewModel.get(Reflection.getOrCreateKotlinClass(TalsaVikApi.class), null, null),
                        (LegacyApi) viewModel.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null),
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (ProductRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        // AccountViewModel, defined above, takes TalsaVikApi first and LegacyApi second.
        // AuthViewModel takes the same two types in the reverse order, so an argument list copied
        // between these definitions has to be checked against each constructor.
        FactoryInstanceFactory<AccountViewModel> accountFactory = new FactoryInstanceFactory<>(accountDefinition);
        module.indexPrimaryType(accountFactory);
        new KoinDefinition<>(module, accountFactory);

        // RewardViewModel needs five lookups, including the shared AnalyticsLogger. If
        // ProfileRepository, AppPreferences or ProductRepository is not registered in a loaded
        // module, building it fails at that lookup.
        BeanDefinition<RewardViewModel> rewardDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RewardViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new RewardViewModel(
                        (AnalyticsLogger) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (ProductRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<RewardViewModel> rewardFactory = new FactoryInstanceFactory<>(rewardDefinition);
        module.indexPrimaryType(rewardFactory);
        new KoinDefinition<>(module, rewardFactory);

        // LocationViewModel takes eight types. CurrencyRepository is among them, a type that only
        // it, ExchangeRateViewModel and CountryDetailViewModel request in this class. The
        // PlatformInfo in sixth position is the data module's singleton.
        BeanDefinition<LocationViewModel> locationDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LocationViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new LocationViewModel(
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (CurrencyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, null),
                        (ReferenceDataSync) viewModel.get(Reflection.getOrCreateKotlinClass(ReferenceDataSync.class), null, null),
                        (PassportRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PassportRepository.class), null, null),
                        (MapCacheRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MapCacheRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (VisaRepository) viewModel.get(Reflection.getOrCreateKotlinClass(VisaRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<LocationViewModel> locationFactory = new FactoryInstanceFactory<>(locationDefinition);
        module.indexPrimaryType(locationFactory);
        new KoinDefinition<>(module, locationFactory);

        // SearchViewModel takes StatisticsBuilder, as do the Friends, Onboarding, PageCache,
        // Profile, Stats and TravelStats entries. Whether those seven entries share one
        // StatisticsBuilder depends on the kind it is registered with outside this class.
        BeanDefinition<SearchViewModel> searchDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SearchViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new SearchViewModel(
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null),
                        (StatisticsBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(StatisticsBuilder.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<SearchViewModel> searchFactory = new FactoryInstanceFactory<>(searchDefinition);
        module.indexPrimaryType(searchFactory);
        new KoinDefinition<>(module, searchFactory);

        // This lambda never asks for PlatformInfo. ExchangeRateViewModel can therefore be built
        // without FirebaseAuth, unless the two repositories need it themselves.
        BeanDefinition<ExchangeRateViewModel> exchangeRateDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ExchangeRateViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new ExchangeRateViewModel(
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (CurrencyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<ExchangeRateViewModel> exchangeRateFactory = new FactoryInstanceFactory<>(exchangeRateDefinition);
        module.indexPrimaryType(exchangeRateFactory);
        new KoinDefinition<>(module, exchangeRateFactory);

        // Like ExchangeRateViewModel, FriendsViewModel never requests PlatformInfo. The only other
        // entries in this method that skip it are CountryViewModel and PictureUpload.
        BeanDefinition<FriendsViewModel> friendsDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FriendsViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new FriendsViewModel(
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (StatisticsBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(StatisticsBuilder.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<FriendsViewModel> friendsFactory = new FactoryInstanceFactory<>(friendsDefinition);
        module.indexPrimaryType(friendsFactory);
        new KoinDefinition<>(module, friendsFactory);

        // CreditsViewModel needs only PlatformInfo, so it can be built as soon as PlatformInfo and
        // its FirebaseAuth resolve.
        BeanDefinition<CreditsViewModel> creditsDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CreditsViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new CreditsViewModel(
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        // Each lookup returns a new CreditsViewModel, but every one of them wraps the same
        // PlatformInfo object.
        FactoryInstanceFactory<CreditsViewModel> creditsFactory = new FactoryInstanceFactory<>(creditsDefinition);
        module.indexPrimaryType(creditsFactory);
        new KoinDefinition<>(module, creditsFactory);

        // OnboardingViewModel resolves ten types in order. If a later one is missing, say
        // VisaRepository, the lookup throws only after earlier singletons such as AnalyticsLogger
        // and PlatformInfo have already been created and cached.
        BeanDefinition<OnboardingViewModel> onboardingDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new OnboardingViewModel(
                        (AnalyticsLogger) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (PassportRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PassportRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (StatisticsBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(StatisticsBuilder.class), null, null),
                        (SyncRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null),
                        (VisaRepository) viewModel.get(Reflection.getOrCreateKotlinClass(VisaRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<OnboardingViewModel> onboardingFactory = new FactoryInstanceFactory<>(onboardingDefinition);
        module.indexPrimaryType(onboardingFactory);
        new KoinDefinition<>(module, onboardingFactory);

        // AboutViewModel needs four types. PlatformInfo comes from the data module, while
        // ProfileRepository, AppPreferences and CountryRepository must be registered outside this
        // class, or the lookup fails.
        BeanDefinition<AboutViewModel> aboutDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AboutViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new AboutViewModel(
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<AboutViewModel> aboutFactory = new FactoryInstanceFactory<>(aboutDefinition);
        module.indexPrimaryType(aboutFactory);
        new KoinDefinition<>(module, aboutFactory);

        // PlaceDetailViewModel shares eight argument types with PictureSelectionViewModel, among
        // them the shared PictureStore. It adds AnalyticsLogger where that entry adds
        // MigrationService instead.
        BeanDefinition<PlaceDetailViewModel> placeDetailDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PlaceDetailViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new PlaceDetailViewModel(
                        (AnalyticsLogger) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (ReferenceDataSync) viewModel.get(Reflection.getOrCreateKotlinClass(ReferenceDataSync.class), null, null),
                        (PictureStore) viewModel.get(Reflection.getOrCreateKotlinClass(PictureStore.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (SyncRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<PlaceDetailViewModel> placeDetailFactory = new FactoryInstanceFactory<>(placeDetailDefinition);
        module.indexPrimaryType(placeDetailFactory);
        new KoinDefinition<>(module, placeDetailFactory);

        // CountryDetailViewModel is one of three entries given GeoRepository; the other two are
        // ProfileViewModel and StatsViewModel.
        BeanDefinition<CountryDetailViewModel> countryDetailDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CountryDetailViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new CountryDetailViewModel(
                        (GeoRepository) viewModel.get(Reflection.getOrCreateKotlinClass(GeoRepository.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (CurrencyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, null),
                        (PassportRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PassportRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null),
                        (VisaRepository) viewModel.get(Reflection.getOrCreateKotlinClass(VisaRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<CountryDetailViewModel> countryDetailFactory = new FactoryInstanceFactory<>(countryDetailDefinition);
        module.indexPrimaryType(countryDetailFactory);
        new KoinDefinition<>(module, countryDetailFactory);

        // The last argument is a MigrationService. Because that type is a factory, each
        // PictureSelectionViewModel gets its own copy, built around the same PictureStore
        // singleton that the view model also receives directly as its fourth argument.
        BeanDefinition<PictureSelectionViewModel> pictureSelectionDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PictureSelectionViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new PictureSelectionViewModel(
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (ReferenceDataSync) viewModel.get(Reflection.getOrCreateKotlinClass(ReferenceDataSync.class), null, null),
                        (PictureStore) viewModel.get(Reflection.getOrCreateKotlinClass(PictureStore.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (SyncRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null),
                        (MigrationService) viewModel.get(Reflection.getOrCreateKotlinClass(MigrationService.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<PictureSelectionViewModel> pictureSelectionFactory = new FactoryInstanceFactory<>(pictureSelectionDefinition);
        module.indexPrimaryType(pictureSelectionFactory);
        new KoinDefinition<>(module, pictureSelectionFactory);

        // AuthViewModel has the longest list in this class, nineteen types, and takes LegacyApi
        // before TalsaVikApi. It also gets FirebaseAuth directly, and whether that is the object
        // PlatformInfo captured depends on how FirebaseAuth is registered outside this class.
        BeanDefinition<AuthViewModel> authDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AuthViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new AuthViewModel(
                        (LegacyApi) viewModel.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null),
                        (TalsaVikApi) viewModel.get(Reflection.getOrCreateKotlinClass(TalsaVikApi.class), null, null),
                        (FirebaseAuth) viewModel.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null),
                        (AnalyticsLogger) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (MigrationService) viewModel.get(Reflection.getOrCreateKotlinClass(MigrationService.class), null, null),
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CityRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CityRepository.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (ReferenceDataSync) viewModel.get(Reflection.getOrCreateKotlinClass(ReferenceDataSync.class), null, null),
                        (PassportRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PassportRepository.class), null, null),
                        (PictureStore) viewModel.get(Reflection.getOrCreateKotlinClass(PictureStore.class), null, null),
                        (MapCacheRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MapCacheRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (ProductRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null),
                        (SyncRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null),
                        (VisaRepository) viewModel.get(Reflection.getOrCreateKotlinClass(VisaRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        // Each AuthViewModel lookup creates a new MigrationService. The PictureStore inside that
        // service and the one passed as the twelfth argument are the same singleton.
        FactoryInstanceFactory<AuthViewModel> authFactory = new FactoryInstanceFactory<>(authDefinition);
        module.indexPrimaryType(authFactory);
        new KoinDefinition<>(module, authFactory);

        // Every one of LogoutViewModel's nine argument types also appears in AuthViewModel's list.
        // It leaves out both APIs, FirebaseAuth, MigrationService, PictureStore and
        // SyncRepository, among others.
        BeanDefinition<LogoutViewModel> logoutDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LogoutViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new LogoutViewModel(
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CityRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CityRepository.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (ReferenceDataSync) viewModel.get(Reflection.getOrCreateKotlinClass(ReferenceDataSync.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (ProductRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<LogoutViewModel> logoutFactory = new FactoryInstanceFactory<>(logoutDefinition);
        module.indexPrimaryType(logoutFactory);
        new KoinDefinition<>(module, logoutFactory);

        // LocationSearchViewModel is one of seven entries here that take CityRepository; the
        // others are Auth, Logout, MapCountries, Profile, Main and Stats.
        BeanDefinition<LocationSearchViewModel> locationSearchDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LocationSearchViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new LocationSearchViewModel(
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CityRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CityRepository.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (SyncRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<LocationSearchViewModel> locationSearchFactory = new FactoryInstanceFactory<>(locationSearchDefinition);
        module.indexPrimaryType(locationSearchFactory);
        new KoinDefinition<>(module, locationSearchFactory);

        // MapCountriesViewModel resolves eleven types. Together with PictureSelection, Auth and
        // Splash, it is one of four entries that trigger a fresh MigrationService on every lookup.
        BeanDefinition<MapCountriesViewModel> mapCountriesDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MapCountriesViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new MapCountriesViewModel(
                        (AnalyticsLogger) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CityRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CityRepository.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (PictureStore) viewModel.get(Reflection.getOrCreateKotlinClass(PictureStore.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (SyncRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null),
                        (MigrationService) viewModel.get(Reflection.getOrCreateKotlinClass(MigrationService.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<MapCountriesViewModel> mapCountriesFactory = new FactoryInstanceFactory<>(mapCountriesDefinition);
        module.indexPrimaryType(mapCountriesFactory);
        new KoinDefinition<>(module, mapCountriesFactory);

        // MapViewModel shares MapCacheRepository with the Location, Auth, Profile, Main and Stats
        // entries, and it needs six lookups in all.
        BeanDefinition<MapViewModel> mapDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MapViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new MapViewModel(
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (MapCacheRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MapCacheRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (SyncRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<MapViewModel> mapFactory = new FactoryInstanceFactory<>(mapDefinition);
        module.indexPrimaryType(mapFactory);
        new KoinDefinition<>(module, mapFactory);

        // PageCache is registered as a factory, so each lookup builds a new instance. State held
        // in one PageCache is not seen by an object obtained from a later lookup.
        BeanDefinition<PageCache> pageCacheDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PageCache.class), null,
                (Scope viewModel, ParametersHolder it) -> new PageCache(
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (StatisticsBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(StatisticsBuilder.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<PageCache> pageCacheFactory = new FactoryInstanceFactory<>(pageCacheDefinition);
        module.indexPrimaryType(pageCacheFactory);
        new KoinDefinition<>(module, pageCacheFactory);

        // ProfileViewModel takes thirteen types. Only AuthViewModel, MainViewModel and
        // SplashViewModel take more, so its creation depends on a large part of the graph
        // resolving.
        BeanDefinition<ProfileViewModel> profileDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new ProfileViewModel(
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CityRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CityRepository.class), null, null),
                        (GeoRepository) viewModel.get(Reflection.getOrCreateKotlinClass(GeoRepository.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (ReferenceDataSync) viewModel.get(Reflection.getOrCreateKotlinClass(ReferenceDataSync.class), null, null),
                        (PassportRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PassportRepository.class), null, null),
                        (MapCacheRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MapCacheRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (ProductRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null),
                        (StatisticsBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(StatisticsBuilder.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<ProfileViewModel> profileFactory = new FactoryInstanceFactory<>(profileDefinition);
        module.indexPrimaryType(profileFactory);
        new KoinDefinition<>(module, profileFactory);

        // ProductsViewModel and PurchaseViewModel make the same three lookups in the same order.
        // Objects built from the two entries receive the same PlatformInfo instance but are always
        // distinct view model objects.
        BeanDefinition<ProductsViewModel> storeDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ProductsViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new ProductsViewModel(
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (ProductRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<ProductsViewModel> storeFactory = new FactoryInstanceFactory<>(storeDefinition);
        module.indexPrimaryType(storeFactory);
        new KoinDefinition<>(module, storeFactory);

        // CountryViewModel requests neither PlatformInfo nor AppPreferences. It can be built as
        // long as the country, passport and visa repositories resolve.
        BeanDefinition<CountryViewModel> countryDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CountryViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new CountryViewModel(
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (PassportRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PassportRepository.class), null, null),
                        (VisaRepository) viewModel.get(Reflection.getOrCreateKotlinClass(VisaRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<CountryViewModel> countryFactory = new FactoryInstanceFactory<>(countryDefinition);
        module.indexPrimaryType(countryFactory);
        new KoinDefinition<>(module, countryFactory);

        // PictureUpload is a factory like the view models, so every lookup gets a new one. The
        // PictureStore it receives is the shared singleton, and it takes no PlatformInfo.
        BeanDefinition<PictureUpload> pictureUploadDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PictureUpload.class), null,
                (Scope viewModel, ParametersHolder it) -> new PictureUpload(
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (PictureStore) viewModel.get(Reflection.getOrCreateKotlinClass(PictureStore.class), null, null),
                        (SyncRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<PictureUpload> pictureUploadFactory = new FactoryInstanceFactory<>(pictureUploadDefinition);
        module.indexPrimaryType(pictureUploadFactory);
        new KoinDefinition<>(module, pictureUploadFactory);

        // MainViewModel is the only entry given Json and EncryptedFileStorage, eighteen
        // dependencies in all. It shares the single EncryptedFileStorage built in the data module.
        BeanDefinition<MainViewModel> mainDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MainViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new MainViewModel(
                        (TalsaVikApi) viewModel.get(Reflection.getOrCreateKotlinClass(TalsaVikApi.class), null, null),
                        (LegacyApi) viewModel.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null),
                        (Json) viewModel.get(Reflection.getOrCreateKotlinClass(Json.class), null, null),
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CityRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CityRepository.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (EncryptedFileStorage) viewModel.get(Reflection.getOrCreateKotlinClass(EncryptedFileStorage.class), null, null),
                        (ReferenceDataSync) viewModel.get(Reflection.getOrCreateKotlinClass(ReferenceDataSync.class), null, null),
                        (PassportRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PassportRepository.class), null, null),
                        (PictureStore) viewModel.get(Reflection.getOrCreateKotlinClass(PictureStore.class), null, null),
                        (MapCacheRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MapCacheRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (ProductRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null),
                        (SyncRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null),
                        (VisaRepository) viewModel.get(Reflection.getOrCreateKotlinClass(VisaRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        // The first MainViewModel lookup also builds the EncryptedFileStorage singleton, which in
        // turn needs PlatformInfo. Json is resolved from the container by type like everything
        // else, so it has to be registered in a loaded module.
        FactoryInstanceFactory<MainViewModel> mainFactory = new FactoryInstanceFactory<>(mainDefinition);
        module.indexPrimaryType(mainFactory);
        new KoinDefinition<>(module, mainFactory);

        // These are the same three lookups as for ProductsViewModel. Each call still yields a
        // separate PurchaseViewModel.
        BeanDefinition<PurchaseViewModel> purchaseDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new PurchaseViewModel(
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (ProductRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<PurchaseViewModel> purchaseFactory = new FactoryInstanceFactory<>(purchaseDefinition);
        module.indexPrimaryType(purchaseFactory);
        new KoinDefinition<>(module, purchaseFactory);

        // SplashViewModel is the only entry that takes FirebaseCrashlytics. It also receives its own
        // MigrationService, separate from the one any other view model holds.
        BeanDefinition<SplashViewModel> splashDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SplashViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new SplashViewModel(
                        (TalsaVikApi) viewModel.get(Reflection.getOrCreateKotlinClass(TalsaVikApi.class), null, null),
                        (LegacyApi) viewModel.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null),
                        (FirebaseAuth) viewModel.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null),
                        (FirebaseCrashlytics) viewModel.get(Reflection.getOrCreateKotlinClass(FirebaseCrashlytics.class), null, null),
                        (AnalyticsLogger) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (MigrationService) viewModel.get(Reflection.getOrCreateKotlinClass(MigrationService.class), null, null),
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (ReferenceDataSync) viewModel.get(Reflection.getOrCreateKotlinClass(ReferenceDataSync.class), null, null),
                        (PassportRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PassportRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (SyncRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null),
                        (VisaRepository) viewModel.get(Reflection.getOrCreateKotlinClass(VisaRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        // SplashViewModel resolves fourteen types. It holds FirebaseAuth directly and again inside
        // PlatformInfo, and the two references point to one object only if FirebaseAuth resolves
        // to the same object each time.
        FactoryInstanceFactory<SplashViewModel> splashFactory = new FactoryInstanceFactory<>(splashDefinition);
        module.indexPrimaryType(splashFactory);
        new KoinDefinition<>(module, splashFactory);

        // StatsViewModel lists UsaStateRepository before TerritoryRepository, the reverse of every
        // other entry that takes both. Both are looked up by type, so this order only has to match
        // the StatsViewModel constructor.
        BeanDefinition<StatsViewModel> statsDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(StatsViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new StatsViewModel(
                        (CityRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CityRepository.class), null, null),
                        (GeoRepository) viewModel.get(Reflection.getOrCreateKotlinClass(GeoRepository.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (PassportRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PassportRepository.class), null, null),
                        (MapCacheRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MapCacheRepository.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (StatisticsBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(StatisticsBuilder.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<StatsViewModel> statsFactory = new FactoryInstanceFactory<>(statsDefinition);
        module.indexPrimaryType(statsFactory);
        new KoinDefinition<>(module, statsFactory);

        // ThirdPartyViewModel depends only on PlatformInfo, like CreditsViewModel.
        BeanDefinition<ThirdPartyViewModel> appInfoDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ThirdPartyViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new ThirdPartyViewModel(
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<ThirdPartyViewModel> appInfoFactory = new FactoryInstanceFactory<>(appInfoDefinition);
        module.indexPrimaryType(appInfoFactory);
        new KoinDefinition<>(module, appInfoFactory);

        // TravelStatsViewModel, the last entry, takes eight types. After it the method returns
        // Unit.INSTANCE, which completes the view model module during class initialization.
        BeanDefinition<TravelStatsViewModel> travelStatsDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(TravelStatsViewModel.class), null,
                (Scope viewModel, ParametersHolder it) -> new TravelStatsViewModel(
                        (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                        (ReferenceDataSync) viewModel.get(Reflection.getOrCreateKotlinClass(ReferenceDataSync.class), null, null),
                        (PlatformInfo) viewModel.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null),
                        (StatisticsBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(StatisticsBuilder.class), null, null),
                        (TerritoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TerritoryRepository.class), null, null),
                        (UsaStateRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UsaStateRepository.class), null, null)),
                factoryKind, CollectionsKt.emptyList());
        FactoryInstanceFactory<TravelStatsViewModel> travelStatsFactory = new FactoryInstanceFactory<>(travelStatsDefinition);
        module.indexPrimaryType(travelStatsFactory);
        new KoinDefinition<>(module, travelStatsFactory);
        return Unit.INSTANCE;
    }

    /**
     * Returns the Module built once during static initialization, so every call hands back the
     * same object.
     */
    public static final Module getDataModule() {
        return dataModule;
    }

    public static final Module getCacheModule() {
        return cacheModule;
    }

    /**
     * MigrationService is defined only in this module. If this module is not loaded, the four
     * entries that take MigrationService fail when they are requested.
     */
    public static final Module getFactoryModule() {
        return factoryModule;
    }

    /**
     * Only this module holds the 28 screen-level factories. It relies on the data, cache and
     * factory modules, and on types registered outside this class, but only at lookup time.
     */
    public static final Module getViewModelModule() {
        return viewModelModule;
    }

    /**
     * Wraps the DatabaseFactory result with DatabaseProvider.Companion.create, and the boolean
     * passed to create is fixed at false. This method is called only from the DatabaseProvider
     * singleton lambda, so it runs once per started container.
     */
    private static final DatabaseProvider buildCacheStore(Context context) {
        return DatabaseProvider.Companion.create(new DatabaseFactory(context).create(false));
    }

    /**
     * Called only from the AnalyticsLogger singleton lambda, it builds the logger straight from
     * the Context without resolving any other definition.
     */
    private static final AnalyticsLogger buildHttpClient(Context context) {
        return new AnalyticsLogger(context);
    }

    /** Starts Koin with the given application as Android context and all app modules. */
    public static final KoinApplication startAppKoin(final Application application) {
        // startKoin installs the KoinApplication as the global context and runs this lambda to
        // configure it. Calling startAppKoin again while that context exists makes Koin throw,
        // because a global context is already running.
        return DefaultContextExtKt.startKoin((KoinApplication startKoin) -> {
            // A null application fails here with a NullPointerException, before any Android
            // context or module is registered.
            Intrinsics.checkNotNull(application);
            // androidContext registers the application so that lookups for Context and Application
            // succeed. The three data singletons, the two cache singletons and MigrationService
            // all depend on those lookups.
            KoinExtKt.androidContext(startKoin, application);
            // Only the modules returned by AppModules.getModules() are loaded. A module from
            // this class has an effect only if that list contains it.
            startKoin.modules(AppModules.getModules());
            // Returning Unit ends configuration, and startKoin then returns the started
            // KoinApplication to the caller. No eager instances are created from this class's
            // modules, since none of them is marked createdAtStart.
            return Unit.INSTANCE;
        });
    }
}

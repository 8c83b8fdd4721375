/*
 * Assembles the Koin module list the app starts with, and holds the helpers that StoreModule's
 * factories call for FirebaseAuth, FirebaseCrashlytics and Json. The static initializer builds the
 * list once per class load from the three modules defined here and four taken from AppModules2.
 */
package app.di;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.koin.dsl.ModuleDSLKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.koin.core.module.Module;

import dev.gitlive.firebase.auth.FirebaseAuth;
import dev.gitlive.firebase.auth.FirebaseAuthKt;

import dev.gitlive.firebase.crashlytics.FirebaseCrashlytics;

public abstract class AppModules {
   /**
    * The false argument is createdAtStart, so singletons in these three modules are built on first
    * lookup, not when the container starts.
    */
   private static final Module storeModule = ModuleDSLKt.module(false, StoreModule.INSTANCE);
   private static final Module networkModule = ModuleDSLKt.module(false, NetworkModule.INSTANCE);
   private static final Module domainModule = ModuleDSLKt.module(false, DomainModule.INSTANCE);
   private static final ArrayList allModules;

   /**
    * Returns the same mutable list on every call, so a caller that changes it changes what later
    * callers get.
    */
   public static final ArrayList getModules() {
      return allModules;
   }

   public static final FirebaseAuth getSettings() {
      return FirebaseAuthKt.getAuth(dev.gitlive.firebase.Firebase.INSTANCE);
   }

   public static final FirebaseCrashlytics getDatabase() {
      return dev.gitlive.firebase.crashlytics.FirebaseCrashlyticsKt.getCrashlytics(dev.gitlive.firebase.Firebase.INSTANCE);
   }

   public static final Json createJson() {
      return JsonKt.Json(Json.Default, JsonConfig.INSTANCE);
   }

   static {
      // Static fields are set in source order, so the three module fields above are already
      // non-null when this array is built.
      Module[] modules = new Module[]{storeModule, AppModules2.getCacheModule(), networkModule, domainModule, AppModules2.getDataModule(), AppModules2.getFactoryModule(), AppModules2.getViewModelModule()};
      allModules = CollectionsKt.arrayListOf(modules);
   }
}

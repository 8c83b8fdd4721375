package app.di;

import java.util.ArrayList;

import collections.CollectionsKt;

import dsl.ModuleDSLKt;

import json.Json;
import json.JsonKt;

import module.Module;

import pd.d_2;
import pd.i_2;

import qd.b_2;

/**
 * Holds the three local Koin modules and the full ordered module list that startup code gets from
 * getModules().
 */
public abstract class AppModules {
   private static final Module storeModule = ModuleDSLKt.module$default(false, StoreModule.INSTANCE, 1, null);
   private static final Module networkModule = ModuleDSLKt.module$default(false, NetworkModule.INSTANCE, 1, null);
   private static final Module domainModule = ModuleDSLKt.module$default(false, DomainModule.INSTANCE, 1, null);
   private static final ArrayList allModules;

   public static final ArrayList getModules() {
      return allModules;
   }

   public static final d_2 getSettings() {
      return i_2.a(od.a_2.a);
   }

   public static final b_2 getDatabase() {
      return qd.a_2.a(od.a_2.a);
   }

   /**
    * Builds a new Json on each call; the StoreModule singleton means the container calls it once.
    */
   public static final Json createJson() {
      return JsonKt.Json$default(null, JsonConfig.INSTANCE, 1, null);
   }

   static {
      // The field initializers above run before this block, so the three local modules are
      // non-null here. Moving this block above those fields would put nulls in the list.
      Module[] modules = new Module[]{storeModule, FeatureModules.getCacheModule(), networkModule, domainModule, FeatureModules.getDataModule(), FeatureModules.getFactoryModule(), FeatureModules.getViewModelModule()};
      allModules = CollectionsKt.arrayListOf(modules);
   }
}

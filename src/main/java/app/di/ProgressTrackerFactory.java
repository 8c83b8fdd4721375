/*
 * Builds CityRepository from LegacyApi, CityStore and ProfileRepository, the fewest inputs of any
 * DomainModule definition.
 */
package app.di;

import app.api.LegacyApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.data.store.CityStore;

import app.sync.CityRepository;
import app.sync.ProfileRepository;

final class ProgressTrackerFactory extends Lambda<CityRepository> implements Function2<Scope, ParametersHolder, CityRepository> {
   public static final ProgressTrackerFactory INSTANCE = new ProgressTrackerFactory();

   ProgressTrackerFactory() {
      super(2);
   }

   /**
    * ReferenceDataSync and SyncRepository both take this singleton and receive the same instance.
    */
   public final CityRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // ProfileRepository, third, reuses the LegacyApi the first lookup resolved, and CityStore,
      // second, is the same instance AppPreferences receives.
      return new CityRepository((LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (CityStore)$this$single.get(Reflection.getOrCreateKotlinClass(CityStore.class), null, null), (ProfileRepository)$this$single.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
   }
}

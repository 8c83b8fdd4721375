/*
 * Builds ProfileRepository from TalsaVikApi, LegacyApi, FirebaseAuth and PlatformInfo. It takes no
 * other repository while seven DomainModule definitions take it, which makes it the lowest
 * repository in that module's dependency graph.
 */
package app.di;

import app.api.LegacyApi;
import app.api.TalsaVikApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import dev.gitlive.firebase.auth.FirebaseAuth;

import org.koin.core.scope.Scope;

import app.sync.PlatformInfo;
import app.sync.ProfileRepository;

final class BookmarkStoreFactory extends Lambda<ProfileRepository> implements Function2<Scope, ParametersHolder, ProfileRepository> {
   public static final BookmarkStoreFactory INSTANCE = new BookmarkStoreFactory();

   BookmarkStoreFactory() {
      super(2);
   }

   public final ProfileRepository invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The TalsaVikApi lookup already resolves PlatformInfo inside LocalStoreFactory, so a
      // missing PlatformInfo definition fails on the first argument here, not the fourth.
      return new ProfileRepository((TalsaVikApi)$this$single.get(Reflection.getOrCreateKotlinClass(TalsaVikApi.class), null, null), (LegacyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null), (FirebaseAuth)$this$single.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null), (PlatformInfo)$this$single.get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null));
   }
}

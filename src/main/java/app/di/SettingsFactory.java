package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import dev.gitlive.firebase.auth.FirebaseAuth;

import org.koin.core.scope.Scope;

/**
 * Resolves nothing from the scope. The FirebaseAuth instance comes from AppModules.getSettings, which is
 * called once because the definition is a singleton.
 */
final class SettingsFactory extends Lambda<FirebaseAuth> implements Function2<Scope, ParametersHolder, FirebaseAuth> {
   public static final SettingsFactory INSTANCE = new SettingsFactory();

   SettingsFactory() {
      super(2);
   }

   public final FirebaseAuth invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return AppModules.getSettings();
   }
}

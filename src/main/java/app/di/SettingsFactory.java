package app.di;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;

import parameters.ParametersHolder;

import pd.d_2;

import scope.Scope;

/**
 * Resolves nothing from the scope. The d_2 instance comes from AppModules.getSettings, which is
 * called once because the definition is a singleton.
 */
final class SettingsFactory extends Lambda implements Function2<Scope, ParametersHolder, d_2> {
   public static final SettingsFactory INSTANCE = new SettingsFactory();

   SettingsFactory() {
      super(2);
   }

   public final d_2 invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return AppModules.getSettings();
   }
}

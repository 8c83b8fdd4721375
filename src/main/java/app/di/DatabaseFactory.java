package app.di;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;

import parameters.ParametersHolder;

import qd.b_2;

import scope.Scope;

/**
 * Resolves nothing from the scope. The b_2 instance comes from AppModules.getDatabase, which is
 * called once because the definition is a singleton.
 */
final class DatabaseFactory extends Lambda implements Function2<Scope, ParametersHolder, b_2> {
   public static final DatabaseFactory INSTANCE = new DatabaseFactory();

   DatabaseFactory() {
      super(2);
   }

   public final b_2 invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return AppModules.getDatabase();
   }
}

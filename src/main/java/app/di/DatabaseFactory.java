package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import dev.gitlive.firebase.crashlytics.FirebaseCrashlytics;

import org.koin.core.scope.Scope;

/**
 * Resolves nothing from the scope. The FirebaseCrashlytics instance comes from AppModules.getDatabase, which is
 * called once because the definition is a singleton.
 */
final class DatabaseFactory extends Lambda<FirebaseCrashlytics> implements Function2<Scope, ParametersHolder, FirebaseCrashlytics> {
   public static final DatabaseFactory INSTANCE = new DatabaseFactory();

   DatabaseFactory() {
      super(2);
   }

   public final FirebaseCrashlytics invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return AppModules.getDatabase();
   }
}

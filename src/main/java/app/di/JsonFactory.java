/*
 * Supplies the root-scope Json singleton for StoreModule; nine DomainModule definitions take Json
 * and share the one instance it returns.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.Json;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

final class JsonFactory extends Lambda<Json> implements Function2<Scope, ParametersHolder, Json> {
   public static final JsonFactory INSTANCE = new JsonFactory();

   JsonFactory() {
      super(2);
   }

   public final Json invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Nothing is resolved from the scope; createJson applies JsonConfig to a new Json.
      return AppModules.createJson();
   }
}

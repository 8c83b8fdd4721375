package app.di;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;

import json.Json;

import parameters.ParametersHolder;

import scope.Scope;

/**
 * Resolves nothing from the scope. Json comes from AppModules.createJson, which is called once
 * because the definition is a singleton.
 */
final class JsonFactory extends Lambda implements Function2<Scope, ParametersHolder, Json> {
   public static final JsonFactory INSTANCE = new JsonFactory();

   JsonFactory() {
      super(2);
   }

   public final Json invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return AppModules.createJson();
   }
}

package app.di;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import json.JsonBuilder;

import kotlin.Unit;

/**
 * Builder block for AppModules.createJson, so every Json built there gets these same settings.
 */
final class JsonConfig extends Lambda implements Function1 {
   public static final JsonConfig INSTANCE = new JsonConfig();

   JsonConfig() {
      super(1);
   }

   @Override
   public Object invoke(Object builder) {
      this.invoke((JsonBuilder)builder);
      return Unit.INSTANCE;
   }

   public final void invoke(JsonBuilder $this$Json) {
      Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
      $this$Json.c(true);
   }
}

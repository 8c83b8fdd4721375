/*
 * Configures the app's Json so that decoding skips object keys the target class does not declare
 * instead of failing.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;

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
      // For example, decoding {"id":1,"extra":2} into a class that has only id succeeds and drops
      // extra.
      $this$Json.setIgnoreUnknownKeys(true);
   }
}

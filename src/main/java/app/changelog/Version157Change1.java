/*
 * Configures one changelog item when invoked: invoke casts its argument to ChangeItem and passes
 * it to addChange, which gives the item its new icon and the changelog_157_9 text built with the
 * Context captured at construction.
 */
package app.changelog;

import android.content.Context;

import dsl.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

import yd.b_2;
import yd.c_2;

final class Version157Change1 extends Lambda implements Function1 {
   final Context $context;

   Version157Change1(final Context $context) {
      // Arity 1 matches the single ChangeItem argument that invoke takes.
      super(1);
      this.$context = $context;
   }

   public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
      Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
      $this$addChange.setIcon($this$addChange.getNewIcon());
      $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_157_9()).a(this.$context));
   }

   @Override
   public Object invoke(Object item) {
      this.addChange((Changelog.Change.ChangeItem)item);
      return Unit.INSTANCE;
   }
}

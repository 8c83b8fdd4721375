/*
 * Fills in one changelog item when invoked, taking the type from the item's bugFix() and the text
 * from changelog_75_4, resolved with the held Context.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Change75_4 extends Lambda implements Function1 {
   final Context context;
   Change75_4(android.content.Context context) {
        // Arity 1 matches the single argument of invoke; the final Context field holds the Context
        // passed in for later use.
        super(1);
      this.context = context;
   }

   public final void buildChange(Changelog.ChangeGroup.ChangeItem change) {
      Intrinsics.checkNotNullParameter(change, "$this$addChange");
      change.setType(change.bugFix());
      change.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_75_4()).a(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      this.buildChange((Changelog.ChangeGroup.ChangeItem)arg);
      return Unit.INSTANCE;
   }
}

/*
 * Fills in one changelog item when invoked, with the type from improvement() on the item and the
 * text from changelog_157_10, resolved with the held Context.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Change157_10 extends Lambda implements Function1 {
   final Context context;
   Change157_10(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildChange(Changelog.ChangeGroup.ChangeItem change) {
      Intrinsics.checkNotNullParameter(change, "$this$addChange");
      change.setType(change.improvement());
      change.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_157_10()).a(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      // Unit.INSTANCE satisfies Function1's return; an argument of the wrong type fails the cast
      // with ClassCastException.
      this.buildChange((Changelog.ChangeGroup.ChangeItem)arg);
      return Unit.INSTANCE;
   }
}

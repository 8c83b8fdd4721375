/*
 * Fills in one changelog item when invoked: the type comes from the item's improvement() and the
 * text from changelog_75_2, resolved through the held Context.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Change75_2 extends Lambda implements Function1 {
   final Context context;
   Change75_2(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildChange(Changelog.ChangeGroup.ChangeItem change) {
      Intrinsics.checkNotNullParameter(change, "$this$addChange");
      change.setType(change.improvement());
      change.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_75_2()).a(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      // The cast throws ClassCastException for any argument that is not a ChangeItem, and
      // Unit.INSTANCE is the value Function1 requires.
      this.buildChange((Changelog.ChangeGroup.ChangeItem)arg);
      return Unit.INSTANCE;
   }
}

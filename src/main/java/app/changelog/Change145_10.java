/*
 * Fills in one changelog item when invoked, setting the type from the item's own bugFix() and the
 * text from the changelog_145_10 string resolved with the stored Context.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Change145_10 extends Lambda implements Function1 {
   final Context context;
   Change145_10(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildChange(Changelog.ChangeGroup.ChangeItem change) {
      Intrinsics.checkNotNullParameter(change, "$this$addChange");
      change.setType(change.bugFix());
      change.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_145_10()).a(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      // If the argument is not a ChangeItem, the cast throws ClassCastException before any field
      // is set.
      this.buildChange((Changelog.ChangeGroup.ChangeItem)arg);
      return Unit.INSTANCE;
   }
}

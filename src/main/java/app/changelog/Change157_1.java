/*
 * Fills in one changelog item when invoked, giving it the type from the item's bugFix() and the
 * text of changelog_157_1 resolved with the stored Context.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Change157_1 extends Lambda implements Function1 {
   final Context context;
   Change157_1(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildChange(Changelog.ChangeGroup.ChangeItem change) {
      // A null change throws here, before any setter runs; the quoted name is what the error
      // message reports.
      Intrinsics.checkNotNullParameter(change, "$this$addChange");
      change.setType(change.bugFix());
      change.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_157_1()).a(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      this.buildChange((Changelog.ChangeGroup.ChangeItem)arg);
      return Unit.INSTANCE;
   }
}

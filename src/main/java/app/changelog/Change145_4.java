/*
 * Fills in one changelog item when invoked, setting the type from improvement() on the item and
 * the text from changelog_145_4, resolved through the stored Context.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Change145_4 extends Lambda implements Function1 {
   final Context context;
   Change145_4(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildChange(Changelog.ChangeGroup.ChangeItem change) {
      Intrinsics.checkNotNullParameter(change, "$this$addChange");
      change.setType(change.improvement());
      change.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_145_4()).a(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      // Unit.INSTANCE is returned because Function1 must yield a value; the work is done only
      // through the setters in buildChange.
      this.buildChange((Changelog.ChangeGroup.ChangeItem)arg);
      return Unit.INSTANCE;
   }
}

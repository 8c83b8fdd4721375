/*
 * Fills in one changelog item when invoked, taking the type from the item's improvement() and the
 * text from changelog_157_5, resolved with the stored Context.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Change157_5 extends Lambda implements Function1 {
   final Context context;
   Change157_5(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildChange(Changelog.ChangeGroup.ChangeItem change) {
      // Rejects a null change before setType, so no item is left with a type but no text.
      Intrinsics.checkNotNullParameter(change, "$this$addChange");
      change.setType(change.improvement());
      change.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_157_5()).a(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      this.buildChange((Changelog.ChangeGroup.ChangeItem)arg);
      return Unit.INSTANCE;
   }
}

/*
 * Fills in one changelog item when invoked, with the type from the item's newFeature() and the
 * text of changelog_145_2 resolved with the held Context.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Change145_2 extends Lambda implements Function1 {
   final Context context;
   Change145_2(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildChange(Changelog.ChangeGroup.ChangeItem change) {
      // Throws before either setter runs if change is null, so a null item is never left half
      // filled; the quoted string is the name shown in the error.
      Intrinsics.checkNotNullParameter(change, "$this$addChange");
      change.setType(change.newFeature());
      change.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_145_2()).a(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      this.buildChange((Changelog.ChangeGroup.ChangeItem)arg);
      return Unit.INSTANCE;
   }
}

/*
 * Fills in one changelog item when invoked: bugFix() on the item gives the type, and
 * changelog_157_6 resolved with the held Context gives the text.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Change157_6 extends Lambda implements Function1 {
   final Context context;
   Change157_6(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildChange(Changelog.ChangeGroup.ChangeItem change) {
      Intrinsics.checkNotNullParameter(change, "$this$addChange");
      change.setType(change.bugFix());
      change.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_157_6()).a(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      // An argument that is not a ChangeItem throws ClassCastException here; otherwise
      // Unit.INSTANCE is returned once the item is filled.
      this.buildChange((Changelog.ChangeGroup.ChangeItem)arg);
      return Unit.INSTANCE;
   }
}

/*
 * Fills in one changelog item when invoked: improvement() on the item gives the type, and
 * changelog_145_6 resolved with the stored Context gives the text.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Change145_6 extends Lambda implements Function1 {
   final Context context;
   Change145_6(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildChange(Changelog.ChangeGroup.ChangeItem change) {
      // Type is set before text; a null change is rejected one line earlier, so neither setter
      // runs on it.
      Intrinsics.checkNotNullParameter(change, "$this$addChange");
      change.setType(change.improvement());
      change.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_145_6()).a(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      this.buildChange((Changelog.ChangeGroup.ChangeItem)arg);
      return Unit.INSTANCE;
   }
}

/*
 * Fills in one changelog item when invoked on it, giving it the type from the item's own
 * newFeature() and the text of the changelog_145_1 string resolved against the stored Context.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Change145_1 extends Lambda implements Function1 {
   final Context context;
   Change145_1(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildChange(Changelog.ChangeGroup.ChangeItem change) {
      Intrinsics.checkNotNullParameter(change, "$this$addChange");
      change.setType(change.newFeature());
      // The text is resolved here, not in the constructor, so the Context given at construction
      // must still be usable when the item is built.
      change.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_145_1()).a(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      this.buildChange((Changelog.ChangeGroup.ChangeItem)arg);
      return Unit.INSTANCE;
   }
}

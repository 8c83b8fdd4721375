/*
 * Configures one changelog change item as a fix entry, with its text taken from an MR.strings
 * resource resolved through the stored Context.
 */
package app.changelog;

import android.content.Context;

import model.Changelog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import yd.b_2;
import yd.c_2;

import talsavik.enoler.es.talsavik.MR;

final class ChangelogVersion122Change2 extends Lambda implements Function1 {
   final Context context;

   ChangelogVersion122Change2(Context context) {
      super(1);
      this.context = context;
   }

   @Override
   public Object invoke(Object change) {
      // The cast rejects anything but a ChangeItem, and Unit.INSTANCE stands in for the void
      // result.
      this.invoke((Changelog.Entry.ChangeItem) change);
      return Unit.INSTANCE;
   }

   public final void invoke(Changelog.Entry.ChangeItem change) {
      // The fix type comes from the item's own getter, so no external constant is needed.
      change.setType(change.getFix());
      change.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_122_2()).a(this.context));
   }
}

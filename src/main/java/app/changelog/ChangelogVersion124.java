/*
 * Populates a version block. The build and version labels come from MR.strings resources resolved
 * with the captured Context, and then two change configurators are added, each carrying that
 * Context.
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

final class ChangelogVersion124 extends Lambda implements Function1 {
   final Context context;

   ChangelogVersion124(Context context) {
      // Declares one parameter, the VersionBlock.
      super(1);
      this.context = context;
   }

   @Override
   public Object invoke(Object version) {
      // Bridges the generic call to the typed overload, so a wrong argument type throws
      // ClassCastException.
      this.invoke((Changelog.VersionBlock) version);
      return Unit.INSTANCE;
   }

   public final void invoke(Changelog.VersionBlock version) {
      c_2.a_2 descCompanion = c_2.n0;
      MR.strings strings = MR.strings.INSTANCE;
      Context context = this.context;
      version.setBuild(b_2.a(descCompanion, strings.getChangelog_build_124()).a(context));
      version.setVersion(b_2.a(descCompanion, strings.getChangelog_version_7_4()).a(context));
      // The two configurators are only constructed and passed on here; this method never invokes
      // them itself.
      version.addChange(new ChangelogVersion124Change1(this.context));
      version.addChange(new ChangelogVersion124Change2(this.context));
   }
}

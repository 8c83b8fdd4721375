/*
 * Fills in a changelog version block. It resolves the build and version labels from MR.strings
 * through the captured Context, then registers six change-item configurators, Change1 through
 * Change6 in that order, each handed the same Context.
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

final class ChangelogVersion40 extends Lambda implements Function1 {
   final Context context;

   ChangelogVersion40(Context context) {
      // Arity 1 for the single VersionBlock argument.
      super(1);
      this.context = context;
   }

   @Override
   public Object invoke(Object version) {
      // Untyped Function1 entry point: the cast throws ClassCastException for any other argument
      // type, and Unit.INSTANCE is returned because the typed call yields nothing.
      this.invoke((Changelog.VersionBlock) version);
      return Unit.INSTANCE;
   }

   public final void invoke(Changelog.VersionBlock version) {
      c_2.a_2 descCompanion = c_2.n0;
      MR.strings strings = MR.strings.INSTANCE;
      Context context = this.context;
      version.setBuild(b_2.a(descCompanion, strings.getChangelog_build_40()).a(context));
      version.setVersion(b_2.a(descCompanion, strings.getChangelog_version_4_0()).a(context));
      // The configurators are only constructed here and are never invoked by this method.
      version.addChange(new ChangelogVersion40Change1(this.context));
      version.addChange(new ChangelogVersion40Change2(this.context));
      version.addChange(new ChangelogVersion40Change3(this.context));
      version.addChange(new ChangelogVersion40Change4(this.context));
      version.addChange(new ChangelogVersion40Change5(this.context));
      version.addChange(new ChangelogVersion40Change6(this.context));
   }
}

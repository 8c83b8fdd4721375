/*
 * Fills in one version block of the changelog when invoked on it. It sets the build and version
 * labels from string resources, then adds four change builders, each given the same Context, which
 * they use later to resolve their own text.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Version55Entry extends Lambda implements Function1 {
   final Context context;
   Version55Entry(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildVersion(Changelog.VersionBlock version) {
      Intrinsics.checkNotNullParameter(version, "$this$addVersion");
      yd.c_2.a_2 textStyle = yd.c_2.n0;
      MR.strings strings = MR.strings.INSTANCE;
      version.setBuild(yd.b_2.a(textStyle, strings.getChangelog_build_75()).a(this.context));
      version.setVersion(yd.b_2.a(textStyle, strings.getChangelog_version_5_5()).a(this.context));
      // The calls are grouped by the type each builder sets: 75_1 and 75_3 are new features, then
      // 75_2 is an improvement and 75_4 a bug fix, which is why 75_3 comes before 75_2.
      version.addChange(new Change75_1(this.context));
      version.addChange(new Change75_3(this.context));
      version.addChange(new Change75_2(this.context));
      version.addChange(new Change75_4(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      this.buildVersion((Changelog.VersionBlock)arg);
      return Unit.INSTANCE;
   }
}

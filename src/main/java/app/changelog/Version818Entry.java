/*
 * Fills in one version block when invoked. It sets the build label from changelog_build_157 and
 * the version label from changelog_version_8_1_8, then adds ten change builders, each constructed
 * with this same Context. Both labels are resolved right away, but each builder resolves its text
 * only when it runs.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Version818Entry extends Lambda implements Function1 {
   final Context context;
   Version818Entry(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildVersion(Changelog.VersionBlock version) {
      Intrinsics.checkNotNullParameter(version, "$this$addVersion");
      yd.c_2.a_2 textStyle = yd.c_2.n0;
      MR.strings strings = MR.strings.INSTANCE;
      version.setBuild(yd.b_2.a(textStyle, strings.getChangelog_build_157()).a(this.context));
      version.setVersion(yd.b_2.a(textStyle, strings.getChangelog_version_8_1_8()).a(this.context));
      // Version157Change2 is added first and Version157Change1 last. In between, 157_5 and 157_10
      // set improvement and come before 157_1, 157_2, 157_3, 157_6, 157_7 and 157_8, which all set
      // bug fix.
      version.addChange(new Version157Change2(this.context));
      version.addChange(new Change157_5(this.context));
      version.addChange(new Change157_10(this.context));
      version.addChange(new Change157_1(this.context));
      version.addChange(new Change157_2(this.context));
      version.addChange(new Change157_3(this.context));
      version.addChange(new Change157_6(this.context));
      version.addChange(new Change157_7(this.context));
      version.addChange(new Change157_8(this.context));
      version.addChange(new Version157Change1(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      this.buildVersion((Changelog.VersionBlock)arg);
      return Unit.INSTANCE;
   }
}

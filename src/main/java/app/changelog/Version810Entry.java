/*
 * Fills in one version block when invoked. It sets the build label from changelog_build_145 and
 * the version label from changelog_version_8_1_0, then adds ten change builders in sequence, each
 * sharing this Context. A null block is rejected before any label is set, and a non-VersionBlock
 * argument fails the cast in invoke.
 */
package app.changelog;

import android.content.Context;

import changes.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class Version810Entry extends Lambda implements Function1 {
   final Context context;
   Version810Entry(android.content.Context context) {
        super(1);
      this.context = context;
   }

   public final void buildVersion(Changelog.VersionBlock version) {
      Intrinsics.checkNotNullParameter(version, "$this$addVersion");
      yd.c_2.a_2 textStyle = yd.c_2.n0;
      MR.strings strings = MR.strings.INSTANCE;
      version.setBuild(yd.b_2.a(textStyle, strings.getChangelog_build_145()).a(this.context));
      version.setVersion(yd.b_2.a(textStyle, strings.getChangelog_version_8_1_0()).a(this.context));
      // The calls run grouped by type: 145_1 and 145_2 set new feature, 145_3 to 145_6 set
      // improvement, and 145_7 to 145_10 set bug fix.
      version.addChange(new Change145_1(this.context));
      version.addChange(new Change145_2(this.context));
      version.addChange(new Change145_3(this.context));
      version.addChange(new Change145_4(this.context));
      version.addChange(new Change145_5(this.context));
      version.addChange(new Change145_6(this.context));
      version.addChange(new Change145_7(this.context));
      version.addChange(new Change145_8(this.context));
      version.addChange(new Change145_9(this.context));
      version.addChange(new Change145_10(this.context));
   }

   @Override
   public Object invoke(Object arg) {
      this.buildVersion((Changelog.VersionBlock)arg);
      return Unit.INSTANCE;
   }
}

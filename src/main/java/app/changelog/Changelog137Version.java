/*
 * Builds the changelog block for build 137: configureVersion sets the build and version labels
 * from MR strings, then registers twelve change items, handing each the same context this object
 * captured so their text is built against it.
 */
package app.changelog;

import android.content.Context;

import g6.Changelog;

import hf.Function1;

import if_.Intrinsics;
import if_.Lambda;

import ve.Unit;

import talsavik.enoler.es.talsavik.MR;

final class Changelog137Version extends Lambda implements Function1 {
    final Context context;

    Changelog137Version(Context context) {
        super(1);
        this.context = context;
    }

    public final void configureVersion(Changelog.VersionBlock versionBlock) {
        Intrinsics.checkNotNullParameter(versionBlock, "$this$addVersion");
        // The build label and the version label come from separate string entries,
        // changelog_build_137 and changelog_version_8_0, both built with the stored context.
        versionBlock.setBuild(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_build_137()).a(this.context));
        versionBlock.setVersion(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_version_8_0()).a(this.context));
        // addChange is called in this order, which is not number order: Change6 comes after
        // Change11, so moving a line changes the sequence the block receives.
        versionBlock.addChange(new Changelog137Change1(this.context));
        versionBlock.addChange(new Changelog137Change2(this.context));
        versionBlock.addChange(new Changelog137Change3(this.context));
        versionBlock.addChange(new Changelog137Change4(this.context));
        versionBlock.addChange(new Changelog137Change5(this.context));
        versionBlock.addChange(new Changelog137Change7(this.context));
        versionBlock.addChange(new Changelog137Change8(this.context));
        versionBlock.addChange(new Changelog137Change9(this.context));
        versionBlock.addChange(new Changelog137Change10(this.context));
        versionBlock.addChange(new Changelog137Change11(this.context));
        versionBlock.addChange(new Changelog137Change6(this.context));
        versionBlock.addChange(new Changelog137Change12(this.context));
    }

    /**
     * Function1 entry point: casts to VersionBlock, so a wrong type throws ClassCastException, and
     * returns Unit.
     */
    @Override // hf.Function1
    public Object invoke(Object obj) {
        configureVersion((Changelog.VersionBlock) obj);
        return Unit.INSTANCE;
    }
}

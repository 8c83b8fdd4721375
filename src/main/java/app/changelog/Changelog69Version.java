/*
 * Builds the build 69 changelog block: sets the build and version labels from changelog_build_69
 * and changelog_version_5_3, then adds four change items in number order, each given this context.
 */
package app.changelog;

import android.content.Context;

import g6.Changelog;

import hf.Function1;

import if_.Intrinsics;
import if_.Lambda;

import ve.Unit;

import talsavik.enoler.es.talsavik.MR;

final class Changelog69Version extends Lambda implements Function1 {
    final Context context;

    Changelog69Version(Context context) {
        super(1);
        this.context = context;
    }

    public final void configureVersion(Changelog.VersionBlock versionBlock) {
        Intrinsics.checkNotNullParameter(versionBlock, "$this$addVersion");
        versionBlock.setBuild(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_build_69()).a(this.context));
        versionBlock.setVersion(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_version_5_3()).a(this.context));
        // This order puts both new-kind items (1 and 2) ahead of the two fix items (3 and 4).
        versionBlock.addChange(new Changelog69Change1(this.context));
        versionBlock.addChange(new Changelog69Change2(this.context));
        versionBlock.addChange(new Changelog69Change3(this.context));
        versionBlock.addChange(new Changelog69Change4(this.context));
    }

    /**
     * Casts the argument to VersionBlock, so another type throws ClassCastException, and returns
     * Unit.
     */
    @Override // hf.Function1
    public Object invoke(Object obj) {
        configureVersion((Changelog.VersionBlock) obj);
        return Unit.INSTANCE;
    }
}

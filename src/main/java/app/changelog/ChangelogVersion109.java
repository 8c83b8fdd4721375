/*
 * Fills in the version block for build 109. It sets the build label from changelog_build_109 and
 * the version label from changelog_version_7_2_1. It then adds three handlers: the first sets the
 * added type, the second the fixed type and the third the improved type, and all of them share
 * this object's context.
 */
package app.changelog;

import android.content.Context;

import changelogmodel.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

import yd.b_2;
import yd.c_2;

final class ChangelogVersion109 extends Lambda<Unit> implements Function1<Changelog.VersionBlock, Unit> {
    final Context context;

    ChangelogVersion109(Context context) {
        // Arity 1 matches Function1's single VersionBlock argument.
        super(1);
        this.context = context;
    }

    public final void configure(Changelog.VersionBlock version) {
        // Both labels are built from the same companion and strings instances held in these
        // locals.
        c_2.a_2 companion = c_2.n0;
        MR.strings strings = MR.strings.INSTANCE;
        version.setBuild(b_2.a(companion, strings.getChangelog_build_109()).a(context));
        version.setVersion(b_2.a(companion, strings.getChangelog_version_7_2_1()).a(context));
        // Each handler keeps the context, so its text is produced with it when the handler is
        // invoked.
        version.addChange(new Changelog109Change1(context));
        version.addChange(new Changelog109Change2(context));
        version.addChange(new Changelog109Change3(context));
    }

    /**
     * Delegates to configure and returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Changelog.VersionBlock version) {
        configure(version);
        return Unit.INSTANCE;
    }
}

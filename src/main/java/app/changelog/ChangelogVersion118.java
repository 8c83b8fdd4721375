/*
 * Fills in the version block for build 118: the build label comes from changelog_build_118, the
 * version label from changelog_version_7_3_1, and one handler, Changelog118Change1, is added that
 * sets a fixed-type item.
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

final class ChangelogVersion118 extends Lambda<Unit> implements Function1<Changelog.VersionBlock, Unit> {
    final Context context;

    ChangelogVersion118(Context context) {
        // Arity 1 matches the single VersionBlock parameter.
        super(1);
        this.context = context;
    }

    public final void configure(Changelog.VersionBlock version) {
        // These locals are reused for the build and version strings.
        c_2.a_2 companion = c_2.n0;
        MR.strings strings = MR.strings.INSTANCE;
        version.setBuild(b_2.a(companion, strings.getChangelog_build_118()).a(context));
        version.setVersion(b_2.a(companion, strings.getChangelog_version_7_3_1()).a(context));
        // This is the only change added for this version, and it gets the same context.
        version.addChange(new Changelog118Change1(context));
    }

    /**
     * Runs configure and returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Changelog.VersionBlock version) {
        configure(version);
        return Unit.INSTANCE;
    }
}

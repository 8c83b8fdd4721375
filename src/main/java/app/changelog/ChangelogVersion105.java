/*
 * Fills in the version block for build 105 when invoked. It sets the build label from
 * changelog_build_105 and the version label from changelog_version_7_0_1. It then adds two change
 * handlers, Changelog105Change1 (added) and Changelog105Change2 (improved), and each gets this
 * object's context.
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

final class ChangelogVersion105 extends Lambda<Unit> implements Function1<Changelog.VersionBlock, Unit> {
    final Context context;

    ChangelogVersion105(Context context) {
        // Arity 1 matches the single VersionBlock parameter of Function1.
        super(1);
        this.context = context;
    }

    public final void configure(Changelog.VersionBlock version) {
        // c_2.n0 and MR.strings.INSTANCE are read once into locals and reused for both labels.
        c_2.a_2 companion = c_2.n0;
        MR.strings strings = MR.strings.INSTANCE;
        version.setBuild(b_2.a(companion, strings.getChangelog_build_105()).a(context));
        version.setVersion(b_2.a(companion, strings.getChangelog_version_7_0_1()).a(context));
        // A new handler is made for each call and shares the same context; the handlers are added
        // in the order written.
        version.addChange(new Changelog105Change1(context));
        version.addChange(new Changelog105Change2(context));
    }

    /**
     * Hands the block to configure and returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Changelog.VersionBlock version) {
        configure(version);
        return Unit.INSTANCE;
    }
}

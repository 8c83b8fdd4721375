/*
 * Fills in the version block for build 161. It sets the build label from changelog_build_161 and
 * the version label from changelog_version_8_1_12. It then adds five handlers, Changelog161Change1
 * to Changelog161Change5, and each of them sets an improved-type item with its own string entry.
 * All five share this object's context.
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

final class ChangelogVersion161 extends Lambda<Unit> implements Function1<Changelog.VersionBlock, Unit> {
    final Context context;

    ChangelogVersion161(Context context) {
        // Arity 1 matches Function1's VersionBlock argument; the context is passed on to every
        // handler.
        super(1);
        this.context = context;
    }

    public final void configure(Changelog.VersionBlock version) {
        // The companion and the strings instance are read once and used for both labels.
        c_2.a_2 companion = c_2.n0;
        MR.strings strings = MR.strings.INSTANCE;
        version.setBuild(b_2.a(companion, strings.getChangelog_build_161()).a(context));
        version.setVersion(b_2.a(companion, strings.getChangelog_version_8_1_12()).a(context));
        // The five handlers are added in numeric order, one new instance per call.
        version.addChange(new Changelog161Change1(context));
        version.addChange(new Changelog161Change2(context));
        version.addChange(new Changelog161Change3(context));
        version.addChange(new Changelog161Change4(context));
        version.addChange(new Changelog161Change5(context));
    }

    /**
     * Calls configure and then returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Changelog.VersionBlock version) {
        configure(version);
        return Unit.INSTANCE;
    }
}

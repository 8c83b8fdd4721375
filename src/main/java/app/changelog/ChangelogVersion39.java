/*
 * Fills in the version block for build 39. It sets the build label from changelog_build_39 and the
 * version label from changelog_version_3_5. It then adds eight handlers. The first three are
 * ChangelogVersion39Change1 to ChangelogVersion39Change3, and the next five are Changelog39Change4
 * to Changelog39Change8. Of those last five, 4 sets the added type, 7 the fixed type, and 5, 6 and
 * 8 the improved type.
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

final class ChangelogVersion39 extends Lambda<Unit> implements Function1<Changelog.VersionBlock, Unit> {
    final Context context;

    ChangelogVersion39(Context context) {
        // Arity 1 matches Function1's single VersionBlock argument.
        super(1);
        this.context = context;
    }

    public final void configure(Changelog.VersionBlock version) {
        // Both labels are built from the same companion and strings instances.
        c_2.a_2 companion = c_2.n0;
        MR.strings strings = MR.strings.INSTANCE;
        version.setBuild(b_2.a(companion, strings.getChangelog_build_39()).a(context));
        version.setVersion(b_2.a(companion, strings.getChangelog_version_3_5()).a(context));
        // The first three handlers use the ChangelogVersion39ChangeN names, and every handler gets
        // the same context.
        version.addChange(new ChangelogVersion39Change1(context));
        version.addChange(new ChangelogVersion39Change2(context));
        version.addChange(new ChangelogVersion39Change3(context));
        // From here the handlers use the Changelog39ChangeN names, numbered 4 to 8 in sequence.
        version.addChange(new Changelog39Change4(context));
        version.addChange(new Changelog39Change5(context));
        version.addChange(new Changelog39Change6(context));
        version.addChange(new Changelog39Change7(context));
        version.addChange(new Changelog39Change8(context));
    }

    /**
     * Runs configure and then returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Changelog.VersionBlock version) {
        configure(version);
        return Unit.INSTANCE;
    }
}

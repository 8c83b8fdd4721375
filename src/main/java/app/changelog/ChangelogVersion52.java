/*
 * Fills one changelog version block: sets its build and version labels from changelog_build_52 and
 * changelog_version_4_0_5, both resolved against the stored context, then adds three entries.
 */
package app.changelog;

import android.content.Context;

import g6.Changelog;

import hf.l_2;

import if_.s_2;
import if_.u_2;

import ve.l0_2;

import yd.b_2;
import yd.c_2;

final class ChangelogVersion52 extends u_2 implements l_2 {
    final Context context;

    ChangelogVersion52(Context context) {
        super(1);
        this.context = context;
    }

    public final void applyVersion(Changelog.VersionBlock version) {
        s_2.g(version, "$this$addVersion");
        c_2.a_2 style = c_2.n0;
        MR$strings strings = MR$strings.INSTANCE;
        version.setBuild(b_2.a(style, strings.getChangelog_build_52()).a(this.context));
        version.setVersion(b_2.a(style, strings.getChangelog_version_4_0_5()).a(this.context));
        // Entries are passed to addChange in numbered order, 52_1 through 52_3, each given this
        // block's context; reordering these calls changes that order.
        version.addChange(new ChangelogItem52_1(this.context));
        version.addChange(new ChangelogItem52_2(this.context));
        version.addChange(new ChangelogItem52_3(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        applyVersion((Changelog.VersionBlock) obj);
        return l0_2.a;
    }
}

/*
 * Builds the changelog section for version 6.0.6: when invoked on a VersionBlock it sets the build
 * label from changelog_build_93 and the version label from changelog_version_6_0_6, then passes
 * four entry builders to addChange, all sharing this block's Context.
 */
package app.changelog;

import android.content.Context;

import changelog.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogVersion606Block extends Lambda implements Function1 {
    final Context context;

    ChangelogVersion606Block(Context context) {
        super(1);
        this.context = context;
    }

    public final void buildVersion(Changelog.VersionBlock addVersion) {
        Intrinsics.checkNotNullParameter(addVersion, "$this$addVersion");
        // One style value and strings holder serve both labels, each resolved with this.context.
        yd.c_2.a_2 style = yd.c_2.n0;
        MR$strings strings = MR$strings.INSTANCE;
        addVersion.setBuild(yd.b_2.a(style, strings.getChangelog_build_93()).a(this.context));
        addVersion.setVersion(yd.b_2.a(style, strings.getChangelog_version_6_0_6()).a(this.context));
        // Builders are passed in the sequence Change1 to Change4; Change3 carries the
        // changelog_93_4 text and Change4 carries changelog_93_3, so the class number does not
        // match the string suffix for those two.
        addVersion.addChange(new ChangelogVersion606Change1(this.context));
        addVersion.addChange(new ChangelogVersion606Change2(this.context));
        addVersion.addChange(new ChangelogVersion606Change3(this.context));
        addVersion.addChange(new ChangelogVersion606Change4(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        buildVersion((Changelog.VersionBlock) obj);
        return Unit.INSTANCE;
    }
}

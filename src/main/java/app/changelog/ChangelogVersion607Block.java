/*
 * Builds the changelog section for version 6.0.7: when invoked on a VersionBlock it sets the build
 * label from changelog_build_96 and the version label from changelog_version_6_0_7, then passes
 * four entry builders to addChange, all sharing this block's Context.
 */
package app.changelog;

import android.content.Context;

import changelog.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogVersion607Block extends Lambda implements Function1 {
    final Context context;

    ChangelogVersion607Block(Context context) {
        super(1);
        this.context = context;
    }

    public final void buildVersion(Changelog.VersionBlock addVersion) {
        Intrinsics.checkNotNullParameter(addVersion, "$this$addVersion");
        // The same style value and strings holder feed both labels, each resolved with
        // this.context.
        yd.c_2.a_2 style = yd.c_2.n0;
        MR$strings strings = MR$strings.INSTANCE;
        addVersion.setBuild(yd.b_2.a(style, strings.getChangelog_build_96()).a(this.context));
        addVersion.setVersion(yd.b_2.a(style, strings.getChangelog_version_6_0_7()).a(this.context));
        // Builders are passed in the sequence Change1 to Change4; Change2 carries the
        // changelog_96_3 text and Change3 carries changelog_96_2, so for those two the class
        // number differs from the string suffix.
        addVersion.addChange(new ChangelogVersion607Change1(this.context));
        addVersion.addChange(new ChangelogVersion607Change2(this.context));
        addVersion.addChange(new ChangelogVersion607Change3(this.context));
        addVersion.addChange(new ChangelogVersion607Change4(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        buildVersion((Changelog.VersionBlock) obj);
        return Unit.INSTANCE;
    }
}

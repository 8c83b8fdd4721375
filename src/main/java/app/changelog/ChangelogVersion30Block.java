/*
 * Builds the changelog section for version 3.0: when invoked on a VersionBlock it sets the build
 * label from changelog_build_29 and the version label from changelog_version_3_0, then passes five
 * entry builders to addChange, all sharing this block's Context.
 */
package app.changelog;

import android.content.Context;

import changelog.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogVersion30Block extends Lambda implements Function1 {
    final Context context;

    ChangelogVersion30Block(Context context) {
        super(1);
        this.context = context;
    }

    public final void buildVersion(Changelog.VersionBlock addVersion) {
        Intrinsics.checkNotNullParameter(addVersion, "$this$addVersion");
        // Both labels are produced from the same style value and strings holder with this.context,
        // so they resolve the same way.
        yd.c_2.a_2 style = yd.c_2.n0;
        MR$strings strings = MR$strings.INSTANCE;
        addVersion.setBuild(yd.b_2.a(style, strings.getChangelog_build_29()).a(this.context));
        addVersion.setVersion(yd.b_2.a(style, strings.getChangelog_version_3_0()).a(this.context));
        // The first four builders are the ChangelogVersion29 classes and the fifth is
        // ChangelogVersion30Change5, so editing any of those classes changes the entries this
        // section receives; they are passed in the sequence shown.
        addVersion.addChange(new ChangelogVersion29Change1(this.context));
        addVersion.addChange(new ChangelogVersion29Change2(this.context));
        addVersion.addChange(new ChangelogVersion29Change3(this.context));
        addVersion.addChange(new ChangelogVersion29Change4(this.context));
        addVersion.addChange(new ChangelogVersion30Change5(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        buildVersion((Changelog.VersionBlock) obj);
        return Unit.INSTANCE;
    }
}

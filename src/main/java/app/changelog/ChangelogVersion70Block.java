/*
 * Builds the changelog section for version 7.0: when invoked on a VersionBlock it sets the build
 * label from changelog_build_100 and the version label from changelog_version_7_0, then passes two
 * entry builders to addChange, both sharing this block's Context.
 */
package app.changelog;

import android.content.Context;

import changelog.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogVersion70Block extends Lambda implements Function1 {
    final Context context;

    ChangelogVersion70Block(Context context) {
        super(1);
        this.context = context;
    }

    public final void buildVersion(Changelog.VersionBlock addVersion) {
        Intrinsics.checkNotNullParameter(addVersion, "$this$addVersion");
        // Both labels come from the same style value and strings holder, each resolved with
        // this.context.
        yd.c_2.a_2 style = yd.c_2.n0;
        MR$strings strings = MR$strings.INSTANCE;
        addVersion.setBuild(yd.b_2.a(style, strings.getChangelog_build_100()).a(this.context));
        addVersion.setVersion(yd.b_2.a(style, strings.getChangelog_version_7_0()).a(this.context));
        // The entries are built by ChangelogVersion100Change1 and ChangelogVersion100Change2,
        // passed in that sequence and each constructed with the same Context.
        addVersion.addChange(new ChangelogVersion100Change1(this.context));
        addVersion.addChange(new ChangelogVersion100Change2(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        buildVersion((Changelog.VersionBlock) obj);
        return Unit.INSTANCE;
    }
}

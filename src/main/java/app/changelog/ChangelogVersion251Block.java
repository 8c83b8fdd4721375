/*
 * Builds the changelog section for version 2.5.1: when invoked on a VersionBlock it sets the build
 * label from changelog_build_26 and the version label from changelog_version_2_5_1, then passes
 * three entry builders to addChange, each sharing this block's Context.
 */
package app.changelog;

import android.content.Context;

import changelog.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogVersion251Block extends Lambda implements Function1 {
    final Context context;

    ChangelogVersion251Block(Context context) {
        super(1);
        this.context = context;
    }

    public final void buildVersion(Changelog.VersionBlock addVersion) {
        Intrinsics.checkNotNullParameter(addVersion, "$this$addVersion");
        // The same style value and strings holder feed both labels, so build and version text go
        // through one identical call chain with this.context.
        yd.c_2.a_2 style = yd.c_2.n0;
        MR$strings strings = MR$strings.INSTANCE;
        addVersion.setBuild(yd.b_2.a(style, strings.getChangelog_build_26()).a(this.context));
        addVersion.setVersion(yd.b_2.a(style, strings.getChangelog_version_2_5_1()).a(this.context));
        // Builders are handed over in the sequence Change1, Change2, Change3; each is a Function1
        // over ChangeItem whose buildChange sets a type and text.
        addVersion.addChange(new ChangelogVersion251Change1(this.context));
        addVersion.addChange(new ChangelogVersion251Change2(this.context));
        addVersion.addChange(new ChangelogVersion251Change3(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        buildVersion((Changelog.VersionBlock) obj);
        return Unit.INSTANCE;
    }
}

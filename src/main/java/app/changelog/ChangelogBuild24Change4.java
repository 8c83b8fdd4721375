/*
 * Fills in one changelog entry as a new feature: when invoked on a ChangeItem it takes the type
 * from the item's getNewFeature value and the text from the changelog_24_4 string, using the
 * Context stored at construction.
 */
package app.changelog;

import android.content.Context;

import changelog.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogBuild24Change4 extends Lambda implements Function1 {
    final Context context;

    ChangelogBuild24Change4(Context context) {
        super(1);
        this.context = context;
    }

    public final void buildChange(Changelog.ChangeGroup.ChangeItem addChange) {
        Intrinsics.checkNotNullParameter(addChange, "$this$addChange");
        addChange.setType(addChange.getNewFeature());
        addChange.setText(yd.b_2.a(yd.c_2.n0, MR$strings.INSTANCE.getChangelog_24_4()).a(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 bridge; the cast limits callers to ChangeItem arguments, and Unit is returned
        // since the work is the side effect on the item.
        buildChange((Changelog.ChangeGroup.ChangeItem) obj);
        return Unit.INSTANCE;
    }
}

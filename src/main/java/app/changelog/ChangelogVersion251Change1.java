/*
 * Fills in one changelog entry as a new feature: when invoked on a ChangeItem it takes the type
 * from the item's getNewFeature value and the text from the changelog_26_1 string, using the
 * Context passed in by ChangelogVersion251Block.
 */
package app.changelog;

import android.content.Context;

import changelog.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogVersion251Change1 extends Lambda implements Function1 {
    final Context context;

    ChangelogVersion251Change1(Context context) {
        super(1);
        this.context = context;
    }

    public final void buildChange(Changelog.ChangeGroup.ChangeItem addChange) {
        Intrinsics.checkNotNullParameter(addChange, "$this$addChange");
        addChange.setType(addChange.getNewFeature());
        addChange.setText(yd.b_2.a(yd.c_2.n0, MR$strings.INSTANCE.getChangelog_26_1()).a(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        // The cast accepts only ChangeItem arguments; Unit is returned because buildChange reports
        // its result by mutating the item.
        buildChange((Changelog.ChangeGroup.ChangeItem) obj);
        return Unit.INSTANCE;
    }
}

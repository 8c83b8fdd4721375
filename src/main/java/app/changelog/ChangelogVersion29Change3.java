/*
 * Fills in one changelog entry as an improvement: when invoked on a ChangeItem it takes the type
 * from the item's getImprovement value and the text from the changelog_29_3 string, using the
 * Context passed in by ChangelogVersion30Block.
 */
package app.changelog;

import android.content.Context;

import changelog.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogVersion29Change3 extends Lambda implements Function1 {
    final Context context;

    ChangelogVersion29Change3(Context context) {
        super(1);
        this.context = context;
    }

    public final void buildChange(Changelog.ChangeGroup.ChangeItem addChange) {
        Intrinsics.checkNotNullParameter(addChange, "$this$addChange");
        addChange.setType(addChange.getImprovement());
        addChange.setText(yd.b_2.a(yd.c_2.n0, MR$strings.INSTANCE.getChangelog_29_3()).a(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        // The cast restricts the argument to ChangeItem; Unit is returned because the work is the
        // side effect on the item.
        buildChange((Changelog.ChangeGroup.ChangeItem) obj);
        return Unit.INSTANCE;
    }
}

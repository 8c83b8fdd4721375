/*
 * Fills in one changelog entry as a bug fix: when invoked on a ChangeItem it takes the type from
 * the item's getBugFix value and the text from the changelog_29_4 string, using the Context passed
 * in by ChangelogVersion30Block.
 */
package app.changelog;

import android.content.Context;

import changelog.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogVersion29Change4 extends Lambda implements Function1 {
    final Context context;

    ChangelogVersion29Change4(Context context) {
        super(1);
        this.context = context;
    }

    public final void buildChange(Changelog.ChangeGroup.ChangeItem addChange) {
        Intrinsics.checkNotNullParameter(addChange, "$this$addChange");
        addChange.setType(addChange.getBugFix());
        addChange.setText(yd.b_2.a(yd.c_2.n0, MR$strings.INSTANCE.getChangelog_29_4()).a(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ChangeItem argument fails this cast; Unit is returned because the item carries the
        // result.
        buildChange((Changelog.ChangeGroup.ChangeItem) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Fills in one changelog entry as a bug fix: when invoked on a ChangeItem it takes the type from
 * the item's getBugFix value and the text from the changelog_96_2 string, using the Context passed
 * in by ChangelogVersion607Block.
 */
package app.changelog;

import android.content.Context;

import changelog.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogVersion607Change3 extends Lambda implements Function1 {
    final Context context;

    ChangelogVersion607Change3(Context context) {
        super(1);
        this.context = context;
    }

    public final void buildChange(Changelog.ChangeGroup.ChangeItem addChange) {
        Intrinsics.checkNotNullParameter(addChange, "$this$addChange");
        addChange.setType(addChange.getBugFix());
        addChange.setText(yd.b_2.a(yd.c_2.n0, MR$strings.INSTANCE.getChangelog_96_2()).a(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        // The cast restricts the argument to ChangeItem; Unit is returned because the item carries
        // the result.
        buildChange((Changelog.ChangeGroup.ChangeItem) obj);
        return Unit.INSTANCE;
    }
}

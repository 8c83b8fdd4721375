/*
 * Fills in one changelog entry as an improvement: when invoked on a ChangeItem it takes the type
 * from the item's own getImprovement value and the text from the changelog_24_2 string, using the
 * Context kept from construction.
 */
package app.changelog;

import android.content.Context;

import changelog.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogBuild24Change2 extends Lambda implements Function1 {
    final Context context;

    ChangelogBuild24Change2(Context context) {
        super(1);
        this.context = context;
    }

    public final void buildChange(Changelog.ChangeGroup.ChangeItem addChange) {
        Intrinsics.checkNotNullParameter(addChange, "$this$addChange");
        addChange.setType(addChange.getImprovement());
        addChange.setText(yd.b_2.a(yd.c_2.n0, MR$strings.INSTANCE.getChangelog_24_2()).a(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ChangeItem argument fails the cast here; the mutation of the argument is the only
        // output, so the return value is always Unit.
        buildChange((Changelog.ChangeGroup.ChangeItem) obj);
        return Unit.INSTANCE;
    }
}

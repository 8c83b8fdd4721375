/*
 * Fills one changelog entry with the improve icon and the text of the changelog_133_1 string,
 * resolved against the context given at construction.
 */
package app.changelog;

import android.content.Context;

import g6.Changelog;

import hf.l_2;

import if_.s_2;
import if_.u_2;

import ve.l0_2;

import yd.b_2;
import yd.c_2;

final class ChangelogItem133 extends u_2 implements l_2 {
    final Context context;

    ChangelogItem133(Context context) {
        super(1);
        this.context = context;
    }

    public final void applyChange(Changelog.ChangeGroup.ChangeItem item) {
        s_2.g(item, "$this$addChange");
        item.setIcon(item.iconImprove());
        item.setText(b_2.a(c_2.n0, MR$strings.INSTANCE.getChangelog_133_1()).a(this.context));
    }

    /**
     * Casts its argument to ChangeItem, so any other type throws ClassCastException, then runs
     * applyChange on it.
     */
    @Override
    public Object invoke(Object obj) {
        applyChange((Changelog.ChangeGroup.ChangeItem) obj);
        return l0_2.a;
    }
}

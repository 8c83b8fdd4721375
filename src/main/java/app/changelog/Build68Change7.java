/*
 * Fills in the seventh build-68 changelog entry: invoked with a change item, it sets the item's
 * icon from the item's own iconNew() and its text from the seventh build-68 string, which is
 * resolved with the stored context.
 */
package app.changelog;

import android.content.Context;

import whatsnew.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

import yd.b_2;
import yd.c_2;

final class Build68Change7 extends Lambda implements Function1 {
    /**
     * The context is used only to resolve this entry's text, and it is set once in the
     * constructor.
     */
    final Context context;

    Build68Change7(Context context) {
        super(1);
        this.context = context;
    }

    public final void applyChange(Changelog.ChangeGroup.ChangeItem change) {
        change.setIcon(change.iconNew());
        // Resolves the string resource to text for this context
        change.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_68_7()).a(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        applyChange((Changelog.ChangeGroup.ChangeItem) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Fills in the third build-164 changelog entry: invoked with a change item, it sets the item's
 * icon from the item's own iconChanged() and its text from the third build-164 string, which is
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

final class Build164Change3 extends Lambda implements Function1 {
    final Context context;

    Build164Change3(Context context) {
        super(1);
        this.context = context;
    }

    public final void applyChange(Changelog.ChangeGroup.ChangeItem change) {
        change.setIcon(change.iconChanged());
        // Resolves the string resource to text for this context
        change.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_164_3()).a(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        applyChange((Changelog.ChangeGroup.ChangeItem) obj);
        // Unit.INSTANCE is the Kotlin result for a Function1 that has no meaningful return value.
        return Unit.INSTANCE;
    }
}

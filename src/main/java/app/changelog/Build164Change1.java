/*
 * Fills in one build-164 changelog entry: invoked with a change item, it sets the item's icon from
 * the item's own iconNew() and its text from the first build-164 string, which is resolved with
 * the context stored at construction.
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

final class Build164Change1 extends Lambda implements Function1 {
    final Context context;

    Build164Change1(Context context) {
        super(1);
        this.context = context;
    }

    public final void applyChange(Changelog.ChangeGroup.ChangeItem change) {
        change.setIcon(change.iconNew());
        // Resolves the string resource to text for this context
        change.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_164_1()).a(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException at this cast, before the item is
        // touched.
        applyChange((Changelog.ChangeGroup.ChangeItem) obj);
        return Unit.INSTANCE;
    }
}

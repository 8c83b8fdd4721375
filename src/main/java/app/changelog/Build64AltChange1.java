/*
 * Fills in a build-64 changelog entry: invoked with a change item, it sets the item's icon from
 * the item's own iconNew() and its text from the first build-64 string. This is the same icon and
 * string that Build64Change1 applies.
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

final class Build64AltChange1 extends Lambda implements Function1 {
    final Context context;

    Build64AltChange1(Context context) {
        super(1);
        this.context = context;
    }

    public final void applyChange(Changelog.ChangeGroup.ChangeItem change) {
        change.setIcon(change.iconNew());
        // Resolves the string resource to text for this context
        change.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_64_1()).a(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument passes this cast and then throws NullPointerException at the first call
        // on the item.
        applyChange((Changelog.ChangeGroup.ChangeItem) obj);
        return Unit.INSTANCE;
    }
}

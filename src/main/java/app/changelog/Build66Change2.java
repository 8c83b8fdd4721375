/*
 * Fills in the second build-66 changelog entry: invoked with a change item, it sets the item's
 * icon from the item's own iconNew() and its text from the second build-66 string, which is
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

final class Build66Change2 extends Lambda implements Function1 {
    final Context context;

    Build66Change2(Context context) {
        // An arity of 1 tells the Kotlin lambda base class that this function takes one argument.
        super(1);
        this.context = context;
    }

    public final void applyChange(Changelog.ChangeGroup.ChangeItem change) {
        change.setIcon(change.iconNew());
        // Resolves the string resource to text for this context
        change.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_66_2()).a(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        applyChange((Changelog.ChangeGroup.ChangeItem) obj);
        return Unit.INSTANCE;
    }
}

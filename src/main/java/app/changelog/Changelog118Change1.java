/*
 * Fills in the only item for build 118: it sets the item's fixed type and a text built from the
 * changelog_118_1 string entry.
 */
package app.changelog;

import android.content.Context;

import changelogmodel.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

import yd.b_2;
import yd.c_2;

final class Changelog118Change1 extends Lambda<Unit> implements Function1<Changelog.ChangeGroup.ChangeItem, Unit> {
    final Context context;

    Changelog118Change1(Context context) {
        super(1);
        this.context = context;
    }

    /**
     * The item is changed in place and nothing is returned. The type value is taken from the
     * item's own getFixed, and the text is produced from the context stored in the field.
     */
    public final void configure(Changelog.ChangeGroup.ChangeItem change) {
        change.setType(change.getFixed());
        change.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_118_1()).a(context));
    }

    /**
     * Delegates to configure and returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Changelog.ChangeGroup.ChangeItem change) {
        configure(change);
        return Unit.INSTANCE;
    }
}

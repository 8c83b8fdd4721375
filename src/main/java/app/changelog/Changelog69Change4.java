/*
 * Configures one build 69 changelog item: configureChange sets its kind to the item's own
 * getKindFix value and its text from the changelog_69_4 MR string, built with the context captured
 * at construction.
 */
package app.changelog;

import android.content.Context;

import g6.Changelog;

import hf.Function1;

import if_.Intrinsics;
import if_.Lambda;

import ve.Unit;

import talsavik.enoler.es.talsavik.MR;

final class Changelog69Change4 extends Lambda implements Function1 {
    final Context context;

    Changelog69Change4(Context context) {
        super(1);
        this.context = context;
    }

    public final void configureChange(Changelog.ChangeGroup.ChangeItem changeItem) {
        Intrinsics.checkNotNullParameter(changeItem, "$this$addChange");
        changeItem.setKind(changeItem.getKindFix());
        changeItem.setText(yd.b_2.a(yd.c_2.n0, MR.strings.INSTANCE.getChangelog_69_4()).a(this.context));
    }

    /**
     * Casts the argument, so anything but a ChangeItem throws ClassCastException, then returns
     * Unit as Function1 requires.
     */
    @Override // hf.Function1
    public Object invoke(Object obj) {
        configureChange((Changelog.ChangeGroup.ChangeItem) obj);
        return Unit.INSTANCE;
    }
}

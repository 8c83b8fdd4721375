/*
 * The fourth change entry added by ChangelogVersionWithItems. Like 59B and 59C, it passes the
 * receiver's d() value to g, then gives f the getChangelog_59_6 resource, resolved through
 * yd.b_2.a with the stored Context.
 */
package app.changelog;

import android.content.Context;

import g6.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogEntry59D extends Lambda implements Function1 {
    final Context context;

    ChangelogEntry59D(Context context) {
        super(1);
        this.context = context;
    }

    public final void addChange(f_2.a_2.a_3 addChange) {
        yd.c_2.a_2 companion;
        // A null receiver throws in checkNotNullParameter before g or f run.
        Intrinsics.checkNotNullParameter(addChange, "$this$addChange");
        addChange.g(addChange.d());
        companion = yd.c_2.n0;
        addChange.f(yd.b_2.a(companion, talsavik.enoler.es.talsavik.MR.strings.INSTANCE.getChangelog_59_6()).a(context));
    }

    @Override
    public Object invoke(Object receiver) {
        this.addChange((f_2.a_2.a_3) receiver);
        return Unit.INSTANCE;
    }
}

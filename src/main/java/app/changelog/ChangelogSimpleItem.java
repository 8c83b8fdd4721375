/*
 * The second change entry added by ChangelogVersionBlock. Given an f_2.a_2.a_3 receiver, it passes
 * the receiver's c() value to g, then gives f the getChangelog_64_2 resource, resolved through
 * yd.b_2.a with the stored Context.
 */
package app.changelog;

import android.content.Context;

import g6.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogSimpleItem extends Lambda implements Function1 {
    final Context context;

    ChangelogSimpleItem(Context context) {
        super(1);
        this.context = context;
    }

    public final void addChange(f_2.a_2.a_3 addChange) {
        yd.c_2.a_2 companion;
        Intrinsics.g(addChange, "$this$addChange");
        addChange.g(addChange.c());
        companion = yd.c_2.n0;
        addChange.f(yd.b_2.a(companion, talsavik.enoler.es.talsavik.MR.strings.INSTANCE.getChangelog_64_2()).a(context));
    }

    @Override
    public Object invoke(Object receiver) {
        // A receiver of another type fails this cast.
        this.addChange((f_2.a_2.a_3) receiver);
        return Unit.INSTANCE;
    }
}

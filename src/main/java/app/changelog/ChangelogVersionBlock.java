/*
 * Describes one release block. On an f_2.c_2 receiver, it passes the getChangelog_build_64 text to
 * c and the getChangelog_version_5_1 text to d, each resolved through yd.b_2.a with the stored
 * Context. It then adds two change entries through a: Build64AltChange1 first and
 * ChangelogSimpleItem second.
 */
package app.changelog;

import android.content.Context;

import g6.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class ChangelogVersionBlock extends Lambda implements Function1 {
    final Context context;

    ChangelogVersionBlock(Context context) {
        super(1);
        this.context = context;
    }

    public final void addVersion(f_2.c_2 addVersion) {
        yd.c_2.a_2 companion;
        yd.c_2.a_2 companion2;
        Intrinsics.checkNotNullParameter(addVersion, "$this$addVersion");
        companion = yd.c_2.n0;
        MR.strings strings = MR.strings.INSTANCE;
        addVersion.c(yd.b_2.a(companion, strings.getChangelog_build_64()).a(context));
        companion2 = yd.c_2.n0;
        addVersion.d(yd.b_2.a(companion2, strings.getChangelog_version_5_1()).a(context));
        // Both entries receive the same Context as this block, and a receives them in this order.
        addVersion.a(new Build64AltChange1(context));
        addVersion.a(new ChangelogSimpleItem(context));
    }

    @Override
    public Object invoke(Object receiver) {
        this.addVersion((f_2.c_2) receiver);
        return Unit.INSTANCE;
    }
}

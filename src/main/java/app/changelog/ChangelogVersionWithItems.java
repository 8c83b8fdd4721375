/*
 * Describes the release block that ChangelogBuilder hands to its receiver. On an f_2.c_2 receiver,
 * it sets c from getChangelog_build_59 and d from getChangelog_version_5_0_2, both resolved
 * through yd.b_2.a with the stored Context. It then adds six change entries through a, each
 * sharing that Context.
 */
package app.changelog;

import android.content.Context;

import g6.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

final class ChangelogVersionWithItems extends Lambda implements Function1 {
    final Context context;

    ChangelogVersionWithItems(Context context) {
        super(1);
        this.context = context;
    }

    public final void addVersion(f_2.c_2 addVersion) {
        yd.c_2.a_2 companion;
        yd.c_2.a_2 companion2;
        Intrinsics.checkNotNullParameter(addVersion, "$this$addVersion");
        companion = yd.c_2.n0;
        MR.strings strings = MR.strings.INSTANCE;
        addVersion.c(yd.b_2.a(companion, strings.getChangelog_build_59()).a(context));
        companion2 = yd.c_2.n0;
        addVersion.d(yd.b_2.a(companion2, strings.getChangelog_version_5_0_2()).a(context));
        // Entries are added as 59A through 59F, which hands over resources 59_3, 59_4, 59_5, 59_6,
        // 59_1 and 59_2 in that order; reordering these lines changes that order.
        addVersion.a(new ChangelogEntry59A(context));
        addVersion.a(new ChangelogEntry59B(context));
        addVersion.a(new ChangelogEntry59C(context));
        addVersion.a(new ChangelogEntry59D(context));
        addVersion.a(new ChangelogEntry59E(context));
        addVersion.a(new ChangelogEntry59F(context));
    }

    @Override
    public Object invoke(Object receiver) {
        this.addVersion((f_2.c_2) receiver);
        return Unit.INSTANCE;
    }
}

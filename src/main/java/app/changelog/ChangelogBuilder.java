/*
 * Builds one changelog. As a one-argument Kotlin receiver lambda, it takes a g6.c_2.a_2 object,
 * hands its c method a ChangelogIndexCallback that wraps the stored action, and then passes one
 * version object per release to its a method, each built with the same stored Context. invoke is
 * the entry point reached through Function1: it casts the receiver, runs addVersions and returns
 * Unit. The builder keeps only its two constructor values, so an instance can be invoked more than
 * once, and each call creates fresh version objects.
 */
package app.changelog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangelogBuilder extends Lambda implements Function1 {
    /**
     * Never invoked here; it is only handed on to the ChangelogIndexCallback created in
     * addVersions.
     */
    final Function0 action;
    /**
     * Every version object created in addVersions receives this same instance.
     */
    final Context context;

    ChangelogBuilder(Function0 action, Context context) {
        // Arity 1 tells the Kotlin Lambda base class that this is a one-argument function,
        // matching Function1.
        super(1);
        this.action = action;
        this.context = context;
    }

    public final void addVersions(g6.c_2.a_2 $this$invoke) {
        // A null receiver throws here, before c or any a call runs, so nothing is registered
        // partway.
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        // The callback goes in through c ahead of all versions. The a calls below then run
        // strictly in source order, so moving a line moves that version's place in the sequence a
        // receives.
        $this$invoke.c(new app.changelog.ChangelogIndexCallback(this.action));
        $this$invoke.a(new ChangelogVersion8_2_1(this.context));
        $this$invoke.a(new app.changelog.Build164Section(this.context));
        $this$invoke.a(new app.changelog.ChangelogVersion161(this.context));
        $this$invoke.a(new app.changelog.Version8_1_9Block(this.context));
        $this$invoke.a(new Version818Entry(this.context));
        $this$invoke.a(new app.changelog.Version810Entry(this.context));
        $this$invoke.a(new app.changelog.Changelog144Version(this.context));
        $this$invoke.a(new app.changelog.Changelog137Version(this.context));
        $this$invoke.a(new ChangelogVersion134(this.context));
        $this$invoke.a(new ChangelogVersion133(this.context));
        $this$invoke.a(new ChangelogVersion132(this.context));
        $this$invoke.a(new ChangelogVersion130(this.context));
        $this$invoke.a(new ChangelogVersion129(this.context));
        $this$invoke.a(new ChangelogVersion124(this.context));
        $this$invoke.a(new ChangelogVersion122(this.context));
        $this$invoke.a(new ChangelogVersion118(this.context));
        $this$invoke.a(new ChangelogVersion109(this.context));
        $this$invoke.a(new ChangelogVersion105(this.context));
        $this$invoke.a(new app.changelog.ChangelogVersion70Block(this.context));
        $this$invoke.a(new app.changelog.ChangelogVersion607Block(this.context));
        $this$invoke.a(new app.changelog.ChangelogVersion606Block(this.context));
        $this$invoke.a(new app.changelog.Version6_0Block(this.context));
        $this$invoke.a(new app.changelog.Version5_6Block(this.context));
        $this$invoke.a(new app.changelog.Version55Entry(this.context));
        $this$invoke.a(new app.changelog.Changelog73Version(this.context));
        $this$invoke.a(new app.changelog.Changelog69Version(this.context));
        $this$invoke.a(new app.changelog.Build68Section(this.context));
        $this$invoke.a(new app.changelog.Build66Section(this.context));
        $this$invoke.a(new app.changelog.Build64Section(this.context));
        // ChangelogVersionBlock and ChangelogVersionWithItems are defined in this package with
        // their own change entries. Their position between Build64Section and ChangelogVersion55
        // sets where they fall in the sequence.
        // ChangelogVersionBlock is not added: it is build 64 again, which Build64Section above adds.
        $this$invoke.a(new ChangelogVersionWithItems(this.context));
        $this$invoke.a(new app.changelog.ChangelogVersion55(this.context));
        $this$invoke.a(new app.changelog.ChangelogVersion52(this.context));
        $this$invoke.a(new app.changelog.ChangelogVersion51(this.context));
        $this$invoke.a(new ChangelogVersion50(this.context));
        $this$invoke.a(new ChangelogVersion45(this.context));
        $this$invoke.a(new ChangelogVersion40(this.context));
        $this$invoke.a(new app.changelog.ChangelogVersion39(this.context));
        $this$invoke.a(new app.changelog.ChangelogVersion34(this.context));
        $this$invoke.a(new ChangelogVersion33(this.context));
        $this$invoke.a(new ChangelogVersion32(this.context));
        $this$invoke.a(new ChangelogVersion30(this.context));
        $this$invoke.a(new app.changelog.ChangelogVersion30Block(this.context));
        $this$invoke.a(new app.changelog.ChangelogVersion251Block(this.context));
        $this$invoke.a(new app.changelog.Version2_5Block(this.context));
    }

    @Override
    public Object invoke(Object receiver) {
        // A receiver of any other type fails this cast with ClassCastException before addVersions
        // starts.
        this.addVersions((g6.c_2.a_2) receiver);
        return Unit.INSTANCE;
    }
}

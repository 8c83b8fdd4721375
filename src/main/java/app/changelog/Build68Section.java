/*
 * Builds the build-68 changelog block. Invoked with a version block, it sets the block's build
 * title and version title from string resources. It then adds all eight build-68 change functions,
 * each given this class's context. The changes are added in icon groups rather than by class
 * number: the two with new icons first, then the two improved ones, then the four fixed ones.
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

final class Build68Section extends Lambda implements Function1 {
    final Context context;

    Build68Section(Context context) {
        super(1);
        this.context = context;
    }

    public final void applyVersion(Changelog.VersionBlock version) {
        // Shared argument for turning string resources into text
        c_2.a_2 style = c_2.n0;
        MR.strings strings = MR.strings.INSTANCE;
        // The titles are set before any change is added, and both use the shared style value.
        version.setBuildTitle(b_2.a(style, strings.getChangelog_build_68()).a(this.context));
        version.setVersionTitle(b_2.a(style, strings.getChangelog_version_5_2()).a(this.context));
        // The order is 1, 7, 4, 2, 3, 5, 6, 8. Changes 1 and 7 use iconNew, 4 and 2 use
        // iconImproved, and 3, 5, 6 and 8 use iconFixed. A new entry placed out of this pattern
        // would break the grouping.
        version.addChange(new Build68Change1(this.context));
        version.addChange(new Build68Change7(this.context));
        version.addChange(new Build68Change4(this.context));
        version.addChange(new Build68Change2(this.context));
        version.addChange(new Build68Change3(this.context));
        version.addChange(new Build68Change5(this.context));
        version.addChange(new Build68Change6(this.context));
        version.addChange(new Build68Change8(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        applyVersion((Changelog.VersionBlock) obj);
        return Unit.INSTANCE;
    }
}

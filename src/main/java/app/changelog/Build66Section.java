/*
 * Builds the build-66 changelog block. Invoked with a version block, it sets the block's build
 * title and version title from string resources. It then adds seven change functions,
 * Build66Change1 to Build66Change7 in class-number order. The first four use new icons, the fifth
 * an improved icon, and the last two fixed icons. Every entry shares this class's context.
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

final class Build66Section extends Lambda implements Function1 {
    final Context context;

    Build66Section(Context context) {
        super(1);
        this.context = context;
    }

    public final void applyVersion(Changelog.VersionBlock version) {
        // Shared argument for turning string resources into text
        c_2.a_2 style = c_2.n0;
        MR.strings strings = MR.strings.INSTANCE;
        // The titles are set before any change is added, and both use the shared style value.
        version.setBuildTitle(b_2.a(style, strings.getChangelog_build_66()).a(this.context));
        version.setVersionTitle(b_2.a(style, strings.getChangelog_version_5_1_1()).a(this.context));
        // The order of these calls fixes the order in which the block receives its entries. A new
        // instance of each is made on every call.
        version.addChange(new Build66Change1(this.context));
        version.addChange(new Build66Change2(this.context));
        version.addChange(new Build66Change3(this.context));
        version.addChange(new Build66Change4(this.context));
        version.addChange(new Build66Change5(this.context));
        version.addChange(new Build66Change6(this.context));
        version.addChange(new Build66Change7(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        applyVersion((Changelog.VersionBlock) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Builds the build-164 changelog block. Invoked with a version block, it sets the block's build
 * title and version title from string resources. It then adds three change functions,
 * Build164Change1 to Build164Change3 in that order. Each of them gets this class's context, so all
 * texts in the block are resolved the same way.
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

final class Build164Section extends Lambda implements Function1 {
    final Context context;

    Build164Section(Context context) {
        super(1);
        this.context = context;
    }

    public final void applyVersion(Changelog.VersionBlock version) {
        // Shared argument for turning string resources into text
        c_2.a_2 style = c_2.n0;
        MR.strings strings = MR.strings.INSTANCE;
        // The titles are set before any change is added, and both use the same style value and
        // context as the entries.
        version.setBuildTitle(b_2.a(style, strings.getChangelog_build_164()).a(this.context));
        version.setVersionTitle(b_2.a(style, strings.getChangelog_version_8_2()).a(this.context));
        // Each call to applyVersion creates new change objects; none are kept or reused between
        // calls.
        version.addChange(new Build164Change1(this.context));
        version.addChange(new Build164Change2(this.context));
        version.addChange(new Build164Change3(this.context));
    }

    @Override
    public Object invoke(Object obj) {
        applyVersion((Changelog.VersionBlock) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Fills one version block: invoke casts its argument to a VersionBlock, then configureVersion sets
 * the build label from changelog_build_32 and the version label from changelog_version_3_2, and
 * attaches four change configurators.
 */
package app.changelog;

import android.content.Context;

import changelogbuilder.Changelog;

import hf.l_2;

import if_.s_2;
import if_.u_2;

import ve.l0_2;

import talsavik.enoler.es.talsavik.MR;

import yd.b_2;
import yd.c_2;

final class ChangelogVersion32 extends u_2 implements l_2 {

	final Context context;

	ChangelogVersion32(Context context) {
		super(1);
		this.context = context;
	}

	@Override
	public Object invoke(Object obj) {
		configureVersion((Changelog.VersionBlock) obj);
		return l0_2.a;
	}

	public final void configureVersion(Changelog.VersionBlock addVersion) {
		s_2.g(addVersion, "$this$addVersion");
		// Build and version labels are string resources resolved against the context
		addVersion.setBuild(b_2.a(c_2.n0,
						MR.strings.INSTANCE.getChangelog_build_32()
				).a(this.context));

		addVersion.setVersion(b_2.a(c_2.n0,
				       MR.strings.INSTANCE.getChangelog_version_3_2()
			       ).a(this.context));

		// Each configurator shares this block's context, so the four item texts resolve against
		// the same resources as the labels; a further entry needs its own class and another
		// addChange call.
		addVersion.addChange(new ChangelogVersion32Change1(this.context));
		addVersion.addChange(new ChangelogVersion32Change2(this.context));
		addVersion.addChange(new ChangelogVersion32Change3(this.context));
		addVersion.addChange(new ChangelogVersion32Change4(this.context));
	}
}

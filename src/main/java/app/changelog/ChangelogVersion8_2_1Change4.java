/*
 * Configures one changelog entry: invoke casts its argument to a change item, throwing
 * ClassCastException for any other type, and configureChange sets the item's type and its
 * changelog_167_4 text.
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

final class ChangelogVersion8_2_1Change4 extends u_2 implements l_2 {

	final Context context;

	ChangelogVersion8_2_1Change4(Context context) {
		super(1);
		this.context = context;
	}

	@Override
	public Object invoke(Object obj) {
		configureChange((Changelog.ChangeGroup.ChangeItem) obj);
		return l0_2.a;
	}

	public final void configureChange(Changelog.ChangeGroup.ChangeItem addChange) {
		s_2.g(addChange, "$this$addChange");
		// The item's own added-type value is applied back to it, marking this entry as an
		// addition.
		addChange.setType(addChange.getAddedType());
		// The change text is a string resource resolved against the context
		addChange.setText(b_2.a(c_2.n0,
				MR.strings.INSTANCE.getChangelog_167_4()
			).a(this.context));
	}
}

/*
 * Shows the changelog dialog: show builds the content with ChangelogBuilder from the OK callback
 * and context, passes it to DialogHelper.showDialog, and returns that call's boolean.
 */
package app.changelog;

import android.content.Context;

import g6.DialogHelper;

import hf.a_2;

import if_.s_2;

public final class ChangelogDialog {
    public static final ChangelogDialog INSTANCE = new ChangelogDialog();

    public static boolean show(Context context, a_2 onClickOk) {
        s_2.g(context, "context");
        s_2.g(onClickOk, "onClickOk");
        return DialogHelper.showDialog(DialogHelper.DIALOG_BUILDER.build(context, new ChangelogBuilder(onClickOk, context)), 167, "8.2.1", null, 4, null);
    }

    private ChangelogDialog() {
    }
}

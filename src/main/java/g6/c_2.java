package g6;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import talsavik.enoler.es.talsavik.R;

/**
 * Builds the changelog dialog (DialogHelper.DIALOG_BUILDER): build(context, block) runs the block on
 * a new a_2, then lists its versions in the order they were added, and OK calls the callback that
 * the block set.
 */
public final class c_2 {

    /** What the changelog block fills: a = add a version, c = the callback that OK calls. */
    public static final class a_2 {
        final List<Changelog.VersionBlock> versions = new ArrayList<>();
        Function1 onOk;

        public void a(Function1 block) {
            // Made as f_2.c_2, the most derived of the version's names, so that each block's cast holds.
            Changelog.VersionBlock version = new f_2.c_2();
            block.invoke(version);
            versions.add(version);
        }

        public void c(Function1 onOk) {
            this.onOk = onOk;
        }
    }

    public AlertDialog build(Context context, Function1 block) {
        a_2 changelog = new a_2();
        block.invoke(changelog);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(pad, pad, pad, 0);
        for (Changelog.VersionBlock version : changelog.versions) {
            TextView title = text(context, list, version.getVersion());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(0, pad, 0, 0);
            text(context, list, version.getBuild());
            for (Changelog.ChangeGroup.ChangeItem item : version.getChanges()) {
                TextView change = text(context, list, item.getText());
                change.setCompoundDrawablesWithIntrinsicBounds(item.getKind().icon, 0, 0, 0);
                change.setCompoundDrawablePadding(pad / 2);
                change.setPadding(0, pad / 4, 0, 0);
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return new AlertDialog.Builder(context)
                .setView(scroll)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (changelog.onOk != null) {
                        changelog.onOk.invoke(which);
                    }
                })
                .create();
    }

    private static TextView text(Context context, LinearLayout list, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        list.addView(view);
        return view;
    }
}

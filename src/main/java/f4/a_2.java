package f4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Short name of androidx.viewbinding.ViewBindings as the binding classes read it (a = findChildViewById). */
public final class a_2 {
    private a_2() {
    }

    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

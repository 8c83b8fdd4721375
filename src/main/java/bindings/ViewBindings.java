package bindings;

import android.view.View;

/** Short package of androidx.viewbinding.ViewBindings as the binding classes read it. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}

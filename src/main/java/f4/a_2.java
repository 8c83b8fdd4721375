package f4;

import android.view.View;

public final class a_2 { public static View a(View root, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(root, id); } }

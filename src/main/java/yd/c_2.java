package yd;

import android.content.Context;

import dev.icerock.moko.resources.desc.StringDesc;

/**
 * Short name of moko-resources' StringDesc as the decompiled changelog files use it: n0 is
 * StringDesc.Companion, a(context) is toString(context), the text for that context.
 */
public final class c_2 {
    public static final a_2 n0 = new a_2();

    private final StringDesc desc;

    c_2(StringDesc desc) {
        this.desc = desc;
    }

    public String a(Context context) {
        return desc.toString(context);
    }

    /** Short name of StringDesc.Companion. */
    public static final class a_2 {
        final StringDesc.Companion companion = StringDesc.Companion;

        private a_2() {
        }
    }
}

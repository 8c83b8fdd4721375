package yd;

import dev.icerock.moko.resources.StringResource;
import dev.icerock.moko.resources.desc.ResourceStringDescKt;

/** Short name of moko-resources' ResourceStringDescKt: a(StringDesc.Companion, res) is StringDesc.Resource(res). */
public final class b_2 {
    private b_2() {
    }

    public static c_2 a(c_2.a_2 companion, StringResource res) {
        return new c_2(ResourceStringDescKt.Resource(companion.companion, res));
    }
}

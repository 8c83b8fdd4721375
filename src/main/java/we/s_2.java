package we;

import java.util.List;

/** Short name of Kotlin's kotlin.collections.CollectionsKt as the decompiled files call it. */
public final class s_2 {
    private s_2() {
    }

    /** take(iterable, n) */
    public static <T> List<T> K0(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    /** shuffled(iterable) */
    public static <T> List<T> f(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.shuffled(iterable);
    }

    /** throwCountOverflow(): a count went past Int.MAX_VALUE. */
    public static void t() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}

package kf;

/** Short name of Kotlin's kotlin.math.MathKt as the decompiled files call it (b = roundToLong). */
public final class a_2 {
    private a_2() {
    }

    public static long b(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}

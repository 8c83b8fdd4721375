package ve;

/** Short name of kotlin.Unit as the decompiled files read it (a = INSTANCE). */
public final class l0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l0_2() {
    }
}

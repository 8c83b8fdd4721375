package ve;

/** Short package of kotlin.Unit as the decompiled files read it. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

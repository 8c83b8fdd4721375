package if_;

/** Short name of Kotlin's kotlin.jvm.internal.DefaultConstructorMarker: the marker parameter of synthetic constructors. */
public final class k_2 {
    private k_2() {
    }
}

package internal;

/** Short package of Kotlin's kotlin.jvm.internal.DefaultConstructorMarker: the marker parameter of synthetic default constructors. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}

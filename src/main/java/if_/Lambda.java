package if_;

/** Short package of Kotlin's kotlin.jvm.internal.Lambda, the base of the decompiled lambda classes. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}

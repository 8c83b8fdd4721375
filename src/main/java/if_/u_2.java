package if_;

/** Short name of Kotlin's kotlin.jvm.internal.Lambda, the base of the decompiled lambda classes. */
public abstract class u_2 extends kotlin.jvm.internal.Lambda<Object> {
    public u_2(int arity) {
        super(arity);
    }
}

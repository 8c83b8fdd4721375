package hf;

/**
 * Short name of Kotlin's kotlin.jvm.functions.Function0 as the decompiled callers invoke it
 * (A() = invoke()); invoke() calls A(), so it is also the real Function0.
 */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object A();

    @Override
    default Object invoke() {
        return A();
    }
}

package hf;

/** Short name of Kotlin's kotlin.jvm.functions.Function0 as the decompiled callers invoke it (A() = invoke()). */
public interface a_2 {
    Object A();
}

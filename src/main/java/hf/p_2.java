package hf;

/** Short name of Kotlin's kotlin.jvm.functions.Function2, as the decompiled callers invoke it. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

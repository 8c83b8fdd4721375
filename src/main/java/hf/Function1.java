package hf;

/** Short package of Kotlin's kotlin.jvm.functions.Function1, as the decompiled lambda classes implement it. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}

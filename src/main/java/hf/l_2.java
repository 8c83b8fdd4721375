package hf;

/** Short name of Kotlin's kotlin.jvm.functions.Function1, as the decompiled lambda classes implement it. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}

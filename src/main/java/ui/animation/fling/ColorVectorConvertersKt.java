/*
 * Hands out one shared ToVectorConverter instance; the Color.Companion argument is only
 * null-checked and never read.
 */
package ui.animation.fling;

import a1.Color;

import hf.Function1;

import if_.Intrinsics;

public abstract class ColorVectorConvertersKt {

    private static final Function1 toVectorConverterFunction = ToVectorConverter.INSTANCE;

    public static final Function1 toVectorConverter(Color.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return toVectorConverterFunction;
    }

}

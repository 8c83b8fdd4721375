/*
 * Singleton lambda that, for a given ColorSpace, pairs the shared ColorToVectorFunction with a new
 * VectorToColorFunction holding that space into a TwoWayConverter. A fresh converter is built on
 * every call.
 */
package ui.animation.fling;

import hf.Function1;

import if_.Intrinsics;
import if_.Lambda;

import b1.ColorSpace;

import r.TwoWayConverter;
import r.VectorConvertersKt;

final class ToVectorConverter extends Lambda implements Function1 {

    public static final ToVectorConverter INSTANCE = new ToVectorConverter();

    ToVectorConverter() {
        super(1);
    }

    public final TwoWayConverter invoke(ColorSpace colorSpace) {
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        Function1 colorToVectorFunc = ColorToVectorFunction.INSTANCE;
        return VectorConvertersKt.TwoWayConverter(
                colorToVectorFunc,
                new VectorToColorFunction(colorSpace)
        );
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ColorSpace) o);
    }

}

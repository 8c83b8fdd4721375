/*
 * Lambda that ToVectorConverter pairs with ColorToVectorFunction. It reads the p_2 slots g, h, i
 * and f and passes each through m_2.k, with bounds 0 to 1 for the first and last and -0.5 to 0.5
 * for the middle two. It builds a color in the ColorSpaces t space and hands it with the held
 * colorSpace to Color.m. The boxed invoke wraps the resulting long through Color.g.
 */
package ui.animation.fling;

import a1.Color;
import a1.ColorKt;

import hf.Function1;

import if_.Intrinsics;
import if_.Lambda;

import b1.ColorSpace;
import b1.ColorSpaces;

import of.m_2;

import r.p_2;

final class VectorToColorFunction extends Lambda implements Function1 {

    final ColorSpace colorSpace;

    VectorToColorFunction(ColorSpace colorSpace) {
        super(1);
        this.colorSpace = colorSpace;
    }

    public final long invoke(p_2 vector) {
        Intrinsics.checkNotNullParameter(vector, "vector");
        return Color.m(
                ColorKt.Color(
                        m_2.k(vector.g(), 0.0f, 1.0f),
                        m_2.k(vector.h(), -0.5f, 0.5f),
                        m_2.k(vector.i(), -0.5f, 0.5f),
                        m_2.k(vector.f(), 0.0f, 1.0f),
                        ColorSpaces.INSTANCE.t()
                ),
                this.colorSpace
        );
    }

    @Override
    public Object invoke(Object o) {
        return Color.g(invoke((p_2) o));
    }

}

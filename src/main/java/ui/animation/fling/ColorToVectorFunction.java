/*
 * Singleton lambda that turns a packed color long into a four-slot p_2 vector. It passes the color
 * with ColorSpaces' t value to Color.m and reads four components from the result. The fourth
 * component goes first and the other three follow. The boxed invoke unwraps a Color through y.
 */
package ui.animation.fling;

import a1.Color;

import b1.ColorSpaces;

import hf.Function1;

import if_.Lambda;

import r.p_2;

final class ColorToVectorFunction extends Lambda implements Function1 {

    public static final ColorToVectorFunction INSTANCE = new ColorToVectorFunction();

    ColorToVectorFunction() {
        super(1);
    }

    public final p_2 invoke(long color) {
        long oklab = Color.m(color, ColorSpaces.INSTANCE.t());
        float component1 = Color.h(oklab);
        float component2 = Color.i(oklab);
        float component3 = Color.j(oklab);
        float component4 = Color.k(oklab);
        return new p_2(
                component4,
                component1,
                component2,
                component3
        );
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Color) o).y());
    }

}

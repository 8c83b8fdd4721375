/*
 * Builds a Compose State that animates toward a target color. It resolves the defaulted parameters
 * and remembers a color-to-vector converter for the target's color space. It then passes the
 * color, converter, spec, label and listener to c_2.d and returns that State. The replaceable
 * groups opened on the composer are closed in reverse order before returning, and the trace events
 * are paired the same way.
 */
package ui.animation.fling;

import a1.Color;

import b1.ColorSpace;

import hf.Function1;

import j0.Composer;
import j0.ComposerKt;
import j0.State;

import r.AnimationSpec;
import r.AnimationSpecKt;
import r.SpringSpec;
import r.TwoWayConverter;
import r.c_2;

public abstract class ColorAnimationKt {

    /**
     * Shared spring spec, used when the caller leaves animationSpec defaulted.
     */
    private static final SpringSpec DefaultColorSpec = AnimationSpecKt.spring$default(
            0.0f, 0.0f, null, 7, null
    );

    public static final State animateColorAsState(
            long targetValue,
            AnimationSpec animationSpec,
            String label,
            Function1 finishedListener,
            Composer composer,
            int changed,
            int defaultBits) {

        AnimationSpec resolvedSpec;
        String resolvedLabel;
        Function1 resolvedListener;

        composer.startReplaceableGroup(-451899108);

        // Each set bit of defaultBits selects a default. With defaultBits 6, the shared spring and
        // the label ColorAnimation are used, while finishedListener is kept.
        resolvedSpec = (defaultBits & 2) != 0 ? DefaultColorSpec : animationSpec;
        resolvedLabel = (defaultBits & 4) != 0 ? "ColorAnimation" : label;
        resolvedListener = (defaultBits & 8) != 0 ? null : finishedListener;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-451899108, changed, -1, "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:56)");
        }

        ColorSpace colorSpace = Color.t(targetValue);
        composer.startReplaceableGroup(1157296644);
        boolean changedSpace = composer.changed(colorSpace);
        Object converter = composer.rememberedValue();

        // The converter is rebuilt only when the target's color space differs from the remembered
        // key or nothing is remembered yet. Animating between colors of one space therefore reuses
        // the converter.
        if (changedSpace || converter == Composer.Companion.getEmpty()) {
            Function1 converterFn = ColorVectorConvertersKt.toVectorConverter(Color.Companion);
            converter = converterFn.invoke(Color.t(targetValue));
            composer.updateRememberedValue(converter);
        }

        composer.endReplaceableGroup();

        TwoWayConverter twoWayConverter = (TwoWayConverter) converter;

        Color colorWrapper = Color.g(targetValue);
        int rendererFlags = ((changed & 0xe) | 0x240) | ((changed << 6) & 0xe000) | ((changed << 6) & 0x70000);

        State animateState = c_2.d(
                colorWrapper,
                twoWayConverter,
                resolvedSpec,
                null,
                resolvedLabel,
                resolvedListener,
                composer,
                rendererFlags,
                8
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return animateState;
    }

}

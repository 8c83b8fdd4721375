/*
 * Supplies a decay spec built around SplineFlingDecay and remembered per density value. It also
 * exposes the platform scroll friction, which SplineFlingDecay uses as its scale factor.
 */
package ui.animation.fling;

import android.view.ViewConfiguration;

import androidx.compose.ui.platform.z0_2;

import j0.Composer;
import j0.ComposerKt;

import r.a0_2;
import r.y_2;

public abstract class FlingConfigKt {

    /**
     * Read once from ViewConfiguration when the class initializes, then returned unchanged.
     */
    private static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final float getScrollFriction() {
        return scrollFriction;
    }

    public static final y_2 rememberSplineBasedDecay(Composer composer, int changed) {
        composer.startReplaceableGroup(904445851);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(904445851, changed, -1, "androidx.compose.animation.rememberSplineBasedDecay (SplineBasedFloatDecayAnimationSpec.android.kt:40)");
        }

        h2.Density density = (h2.Density) composer.consume(z0_2.d());
        Object densityKey = density.getDensity();

        composer.startReplaceableGroup(1157296644);
        boolean changedKey = composer.changed(densityKey);
        Object spec = composer.rememberedValue();

        // A new spec is built only when the density value changes or nothing is remembered yet;
        // otherwise the same instance is returned across recompositions.
        if (changedKey || spec == Composer.Companion.getEmpty()) {
            spec = a0_2.a(
                    new SplineFlingDecay(density)
            );
            composer.updateRememberedValue(spec);
        }

        y_2 animationSpec = (y_2) spec;

        composer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return animationSpec;
    }

}

/*
 * Implements h0_2 by delegating to a SplineFlingCalculator built from the platform scroll friction
 * and the given density. Times arrive in nanoseconds and are converted to and from the
 * calculator's milliseconds.
 */
package ui.animation.fling;

import if_.Intrinsics;

import r.h0_2;

public final class SplineFlingDecay implements h0_2 {

    private final SplineFlingCalculator flingCalculator;

    public SplineFlingDecay(h2.Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        this.flingCalculator = new SplineFlingCalculator(
                FlingConfigKt.getScrollFriction(),
                density
        );
    }

    private final float signedDistance(float initialVelocity) {
        return flingCalculator.flingDistance(initialVelocity) * Math.signum(initialVelocity);
    }

    @Override
    public float a() {
        return 0.0f;
    }

    @Override
    public float b(long playTimeNanos, float initialValue, float initialVelocity) {
        // Integer division drops sub-millisecond time, so 1,500,000 ns samples at 1 ms. A new
        // FlingInfo is built on every call.
        long playTimeMillis = playTimeNanos / 1000000L;
        return flingCalculator.getFlingInfo(initialVelocity).velocityAt(playTimeMillis);
    }

    @Override
    public long c(float initialValue, float initialVelocity) {
        return 1000000L * flingCalculator.flingDuration(initialVelocity);
    }

    @Override
    public float d(float initialValue, float initialVelocity) {
        // The end point of the fling: initialValue moved by the full distance in the direction of
        // the velocity's sign.
        return initialValue + this.signedDistance(initialVelocity);
    }

    @Override
    public float e(long playTimeNanos, float initialValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        return initialValue + flingCalculator.getFlingInfo(initialVelocity).positionAt(playTimeMillis);
    }

}

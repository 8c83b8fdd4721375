/*
 * Computes how far and how long a fling at a given velocity travels. A deceleration term from
 * SplineFlingCurve, scaled by scaleFactor times a density-derived coefficient, feeds exponential
 * formulas for distance and duration. FlingInfo bundles those results for one velocity. It samples
 * position and velocity at a given time by asking SplineFlingCurve for the segment at that
 * fraction of the duration.
 */
package ui.animation.fling;

import if_.Intrinsics;

public final class SplineFlingCalculator {

    private final float scaleFactor;
    private final h2.Density density;
    private final float physicalCoefficient;

    public SplineFlingCalculator(float scaleFactor, h2.Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        this.scaleFactor = scaleFactor;
        this.density = density;
        // Fixed at construction, so a different density needs a new calculator.
        physicalCoefficient = this.computePhysicalCoefficient(density);
    }

    private final float computePhysicalCoefficient(h2.Density density) {
        float densityValue = density.getDensity();
        return FlingConstants.physicalCoefficient(0.84f, densityValue);
    }

    private final double splineDeceleration(float velocity) {
        float factor = scaleFactor * physicalCoefficient;
        return SplineFlingCurve.INSTANCE.deceleration(velocity, factor);
    }

    /**
     * Distance is scaleFactor times the coefficient times exp(gravity / (gravity - 1) times the
     * deceleration). A deceleration of 0 gives exp(0) = 1, so the distance is exactly scaleFactor
     * times the coefficient. The velocity's sign is not applied here; callers multiply by it.
     */
    public final float flingDistance(float velocity) {
        double deceleration = this.splineDeceleration(velocity);
        double decelMinusOne = FlingConstants.gravity() - 1.0;
        double exponent = ((FlingConstants.gravity() / decelMinusOne) * deceleration);
        double distance = scaleFactor * physicalCoefficient * Math.exp(exponent);
        return (float) distance;
    }

    public final long flingDuration(float velocity) {
        double deceleration = this.splineDeceleration(velocity);
        // Milliseconds, truncated toward zero by the cast; the same zero deceleration gives 1000
        // ms.
        double durationMs = 1000.0 * Math.exp(deceleration / (FlingConstants.gravity() - 1.0));
        return (long) durationMs;
    }

    public final FlingInfo getFlingInfo(float velocity) {
        return new FlingInfo(velocity, this.flingDistance(velocity), this.flingDuration(velocity));
    }

    public static final class FlingInfo {
        private final float initialVelocity;
        private final float distance;
        private final long duration;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        public final float positionAt(long timeMillis) {
            // A non-positive duration counts as finished, so progress is 1. Otherwise, with a
            // duration of 400 and timeMillis of 100, progress is 0.25.
            float progress = duration > 0 ? (float) timeMillis / duration : 1.0f;
            float split = Math.signum(initialVelocity) * distance;

            SplineFlingCurve.SplineSegment curve = SplineFlingCurve.INSTANCE.coefficients(progress);
            return split * curve.getPosition();
        }

        public final float velocityAt(long timeMillis) {
            float progress = duration > 0 ? (float) timeMillis / duration : 1.0f;
            SplineFlingCurve.SplineSegment curve = SplineFlingCurve.INSTANCE.coefficients(progress);
            float split = Math.signum(initialVelocity) * distance;
            // Curve velocity is per unit of progress, so dividing by the duration in ms and
            // multiplying by 1000 gives units per second. For example, the factor is 2 when the
            // duration is 500.
            return split * curve.getVelocity() / duration * 1000.0f;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FlingInfo)) return false;

            FlingInfo that = (FlingInfo) other;
            // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches
            // floatToIntBits in hashCode.
            return Float.compare(this.initialVelocity, that.initialVelocity) == 0
                    && Float.compare(this.distance, that.distance) == 0
                    && this.duration == that.duration;
        }

        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(this.initialVelocity);
            result = 31 * result + Float.floatToIntBits(this.distance);
            result = 31 * result + Long.hashCode(this.duration);
            return result;
        }

        @Override
        public String toString() {
            return "FlingInfo(initialVelocity=" + initialVelocity + ", distance=" + distance + ", duration=" + duration + ")";
        }
    }

}

package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A decay curve sampled at size evenly spaced points from 0 (oldest) to 1 (newest).
 */
public final class DecayKernel {
    public final double[] values;
    public final int lastIndex;

    public DecayKernel(int size, Function1<Object, Object> curve) {
        this.values = new double[size];
        // Example: size 5 samples at 0, 0.25, 0.5, 0.75 and 1. With size 1 the single point is
        // 0/0, NaN.
        this.lastIndex = size - 1;
        for (int i = 0; i < size; i++) {
            values[i] = ((Number) curve.invoke((double) i / lastIndex)).doubleValue();
        }
    }
}

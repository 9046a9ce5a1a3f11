/*
 * Simulates a damped spring and returns its position each time getInterpolation receives a larger
 * input than before. Inputs that are equal or smaller only update lastInput. State lives in public
 * fields, so mass, damping, stiffness, target and threshold must be set before the first call.
 * Bounce flags reflect the position off 0 or 1, and once isSettled holds the position snaps to
 * target.
 */
package app.core;

public final class SpringInterpolator implements Interpolator {

    public float lastInput;
    public float position;
    public float velocity;
    public double target;
    public float threshold;
    public int bounceFlags;
    public double damping;
    public double mass;
    public float stiffness;

    @Override
    public float getInterpolation(float input) {
        double delta = input - lastInput;
        if(delta > 0) {
            double mass = this.mass;
            double damping = this.damping;
            // The step count is truncated and always at least 1; with mass 100, stiffness 1 and
            // delta 0.016 it is 9 / 0.64 + 1 ≈ 15.06, giving 15 steps.
            int steps = (int) (9.0 / (Math.sqrt(mass / stiffness) * delta * 4.0) + 1.0);

            // integrate the spring in small midpoint steps
            double deltaSpread = delta / steps;
            for(int step = 0; step < steps; step++) {
                // Estimates the half-step velocity from the acceleration (-mass * (position -
                // target) - damping * velocity) / stiffness.
                double halfVeclo_1 = (-mass * (position - target) - damping * velocity) / stiffness * deltaSpread / 2.0 + velocity;
                double velocityChange = (-(deltaSpread * halfVeclo_1 / 2.0 + position - target) * mass - halfVeclo_1 * damping) / stiffness * deltaSpread;

                // Advances the position using the average of the old and new velocity.
                double posChange = (velocityChange / 2.0 + velocity) * deltaSpread;
                velocity += (float) velocityChange;
                position += (float) posChange;

                int bounceFlags;
                if ((bounceFlags = this.bounceFlags) > 0) {
                    // Bit 0x01 reflects the position at 0 and bit 0x02 at 1; for example, 1.1
                    // becomes 0.9 and the velocity is reversed.
                    if (position < 0 && (bounceFlags & 0x01) == 0x01) {
                        position = -position;
                        velocity = -velocity;
                    }
                    if (position > 1 && (bounceFlags & 0x02) == 0x02) {
                        position = 2 - position;
                        velocity = -velocity;
                    }
                }
            }
        }
        lastInput = input;
        if (isSettled()) {
            position = (float) target;
        }
        return position;
    }

    @Override
    public float getVelocity() {
        return 0;
    }

    @Override
    public boolean isSettled() {
        double position_min_target = position - target;
        // With zero velocity this measure reduces to |position - target|; for mass 100 and offset
        // 0.01 it gives sqrt(0.01 / 100) = 0.01.
        return Math.sqrt((mass * position_min_target * position_min_target + (double) velocity * velocity * stiffness) / mass) <= threshold;
    }
}

package app.core;

/** A spring toward a final position, with its damping ratio and stiffness. */
public final class SpringSpec {
    public final float finalPosition;
    public float dampingRatio;
    public float stiffness;

    /**
     * Damping ratio and stiffness stay 0 until their setters are called.
     */
    public SpringSpec(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public void setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
    }

    public void setStiffness(float stiffness) {
        this.stiffness = stiffness;
    }
}

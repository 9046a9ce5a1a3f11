package app.core;

/**
 * A spring's damping ratio and stiffness, shared by the ViewSprings it is given to.
 */
public final class SpringConfig {
    /**
     * Both values stay 0 until set. Every ViewSpring given this object sees later changes.
     */
    public float dampingRatio;
    public float stiffness;

    public void setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
    }

    public void setStiffness(float stiffness) {
        this.stiffness = stiffness;
    }
}

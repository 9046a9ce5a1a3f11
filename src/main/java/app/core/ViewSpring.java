package app.core;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * A spring on one property of a view: set its spring and start velocity, then animateTo runs a
 * SpringAnimation from the current value to the target.
 */
public final class ViewSpring {
    public final SpringAnimation animation;
    public SpringConfig spring;
    public float velocity;

    public ViewSpring(Object target, FloatPropertyCompat property) {
        this.animation = new SpringAnimation(target, property);
    }

    /** Springs the property to target with the spring's damping and stiffness. */
    public void animateTo(float target) {
        // spring must be set before this call; its damping and stiffness are read on every call.
        animation.setSpring(new SpringForce(target).setDampingRatio(spring.dampingRatio).setStiffness(spring.stiffness));
        // velocity is read on every call and used as the start velocity.
        animation.setStartVelocity(velocity);
        animation.start();
    }
}

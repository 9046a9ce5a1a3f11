package app.core;

/**
 * The animation and haptic settings; the pattern blocks touch its companion before they run.
 */
public final class AnimationConfig {
    /**
     * The sole companion instance; it holds no state.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}

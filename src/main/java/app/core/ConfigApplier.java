package app.core;

/** Applies a confetti configuration. */
public final class ConfigApplier {
    private ConfigApplier() {
    }

    /**
     * Makes the configuration's object and returns it; a ConfettiSource target's update completes
     * with it. The last argument is the Kotlin default mask.
     */
    public static Object applyDefault(Object target, ConfettiConfig config, int defaults) {
        Object made = config.build();
        // Any other target gets nothing completed; build still runs and its result is returned.
        if (target instanceof ConfettiSource) ((ConfettiSource) target).getMade().complete(made);
        return made;
    }
}

package app.core;

/** A settings screen's starting state: no change handler yet. */
public final class PreferenceDefaults {
    private PreferenceDefaults() {
    }

    public static void apply(SettingsScreen screen) {
        screen.onChange = null;
    }
}

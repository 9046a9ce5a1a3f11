package app.core;

/** How a settings screen looks: its title and whether its rows are compact. */
public final class PreferenceStyling {
    private PreferenceStyling() {
    }

    public static void bindTitle(SettingsScreen screen, CharSequence title) {
        screen.title = title;
    }

    public static void setCompact(SettingsScreen screen, boolean compact) {
        screen.compact = compact;
    }
}

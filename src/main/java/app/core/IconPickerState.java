package app.core;

/**
 * The state behind the "App icons" sheet: the icon assistant's setting.
 */
public final class IconPickerState {
    public final Screen screen;

    public IconPickerState(Screen screen) {
        this.screen = screen;
    }

    /** The icon assistant switch was turned on or off. */
    public void setAssistantEnabled(HostState hostState, Boolean enabled) {
        ((DefaultScreen) screen).state = enabled;
    }
}

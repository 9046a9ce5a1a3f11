package app.core;

/** The controller of a settings screen: the title it gives the screen, and what a change on it updates. */
public final class PreferenceScreenController {
    public final CharSequence title;
    /** The key of the last changed preference. */
    public Object changedKey;

    public PreferenceScreenController(CharSequence title) {
        this.title = title;
    }
}

package app.core;

/**
 * A settings screen as the preference controllers set it up; onChange is the handler they attach.
 */
public final class SettingsScreen implements StringResolver {
    /** The change handler the screen's controller attached. */
    public Object onChange;
    /**
     * title and compact stay null and false until a controller sets them.
     */
    public CharSequence title;
    public boolean compact;
}

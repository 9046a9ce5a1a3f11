package app.core;

/**
 * The kinds of secret command: the root of the command's path, an optional description shown in
 * its dialog, and who it is for.
 */
public enum CommandType {
    SHORTCUT("shortcut", null, Visibility.PUBLIC),
    DEBUG("debug", "Shows debugging data for support.", Visibility.INTERNAL_ONLY);

    public final String root;
    /**
     * Null for SHORTCUT, so readers must allow a command without a description.
     */
    public final String description;
    public final Visibility visibility;

    CommandType(String root, String description, Visibility visibility) {
        this.root = root;
        this.description = description;
        this.visibility = visibility;
    }
}

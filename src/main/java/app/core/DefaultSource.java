package app.core;

/** Which home app is the default after the home settings were visited. */
public enum DefaultSource {
    /**
     * The launcher itself is the default once the home settings are left.
     */
    NIAGARA_IS_DEFAULT,
    OTHER_IS_DEFAULT
}

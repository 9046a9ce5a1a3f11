package app.core;

/**
 * The icon assistant's settings of an icon pack: whether it corrects icons the pack lacks, and
 * whether custom icons are restored when their app is installed again.
 */
public final class IconPackSettings {
    /**
     * Public and mutable so the switches can flip them in place; only autoCorrect has a getter.
     */
    public boolean autoCorrect;
    public boolean autoRestore;

    public IconPackSettings(boolean autoCorrect, boolean autoRestore) {
        this.autoCorrect = autoCorrect;
        this.autoRestore = autoRestore;
    }

    public boolean isAutoCorrect() {
        return autoCorrect;
    }
}

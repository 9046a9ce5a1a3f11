package app.core;

/**
 * One app shortcut (LauncherApps' ShortcutInfo) as the launcher holds it: its package, the
 * normalized title and section label looked up from the package name, and whether it is enabled.
 */
public final class AppShortcut {
    public final String packageName;
    public final String shortcutId;
    public final boolean enabled;
    public NormalizedLabel title;
    public String icon;

    public AppShortcut(String packageName, String shortcutId, boolean enabled) {
        this.packageName = packageName;
        this.shortcutId = shortcutId;
        this.enabled = enabled;
    }
}

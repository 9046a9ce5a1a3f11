package app.core;

/**
 * One app shortcut (LauncherApps' ShortcutInfo) as the launcher holds it: its package, and the
 * normalized title and section label looked up from the package name.
 */
public final class AppShortcut {
    public final String packageName;
    public NormalizedLabel title;
    public String icon;

    /**
     * Only the package is set here; title and icon stay null until assigned.
     */
    public AppShortcut(String packageName) {
        this.packageName = packageName;
    }
}

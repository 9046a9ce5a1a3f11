package app.core;

/**
 * Takes the App and Shortcut rows an icon restore has gone through.
 */
public interface RestoreSink {
    /**
     * Called with each App row the restore went through; Shortcut rows come through onShortcut.
     */
    void onItem(ItemRecord item);

    void onShortcut(ShortcutEntity shortcut);
}

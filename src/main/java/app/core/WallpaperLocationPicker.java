package app.core;

/**
 * The wallpaper location list, which ContinueAction 6 goes on with.
 */
public interface WallpaperLocationPicker {
    /**
     * Runs when Continue is pressed on the location list's dialog.
     */
    void onContinue(SettingsDialog dialog);
}

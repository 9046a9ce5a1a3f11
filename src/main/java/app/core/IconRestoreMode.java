package app.core;

/**
 * What an icon pack change does to the icons chosen per item: correct and restore the stored
 * overrides, only restore them, only refresh the icons, or drop the overrides.
 */
public enum IconRestoreMode {
    IA_AUTOCORRECT_AND_RESTORE,
    /**
     * selectPack restores with this mode: overrides come back without correction.
     */
    IA_AUTO_RESTORE,
    ONLY_REFRESH,
    RESET
}

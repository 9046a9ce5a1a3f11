package app.core;

/**
 * How an icon pack is applied: plainly, or with the icon assistant's autocorrect and restore.
 */
public enum IconPackMode {
    DEFAULT,
    /**
     * applyPack shows its progress with DEFAULT, not this mode.
     */
    IA_AUTOCORRECT_AND_RESTORE
}

package app.core;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * A Sesame shortcut wrapped for the launcher by its SesameIntegration, with the sort id it was
 * given and the integration settings read when it was wrapped.
 */
public final class SesameShortcutItem {
    public final SesameShortcut shortcut;
    /**
     * sortId is kept as given, and nothing in this class orders items by it.
     */
    public final int sortId;
    public final SesameIntegration integration;
    public final boolean primary;
    public final boolean systemUser;

    public SesameShortcutItem(SesameShortcut shortcut, int sortId, SesameIntegration integration, boolean primary,
            boolean systemUser) {
        this.shortcut = shortcut;
        this.sortId = sortId;
        this.integration = integration;
        this.primary = primary;
        this.systemUser = systemUser;
    }
}

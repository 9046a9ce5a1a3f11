package app.core;

/**
 * Where the categorization consent was asked from: the icon suggestions or the settings.
 */
public enum CategorizationPromptSource {
    /**
     * Names the screen that asked; the answer itself is kept by CategorizationConsent.
     */
    ICON_SUGGESTIONS,
    SETTINGS
}

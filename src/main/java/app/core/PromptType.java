package app.core;

/** The kinds of prompt a PromptProvider is registered for with the EventRegistry. */
public enum PromptType {
    /**
     * PromptProvider is asked per kind, both whether to show and how to build.
     */
    SET_DEFAULT_LAUNCHER,
    UPDATE_LAUNCHER
}

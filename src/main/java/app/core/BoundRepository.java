package app.core;

/**
 * The further type under which the default module binds PinnedShortcutManager (the pinned shortcut manager; SurveyStepLambda 7);
 * nothing calls a member of it.
 */
public interface BoundRepository {
}

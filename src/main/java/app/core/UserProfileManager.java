package app.core;

/**
 * The user profiles component: a single of the default module (CoreDefinitions 2); no code calls a member of it.
 */
public final class UserProfileManager {
}

package app.core;

/**
 * SettingsLoader's companion object; it holds no members.
 */
public final class LoaderCompanion {
}

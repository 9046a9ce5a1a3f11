package app.core;

/**
 * RecentUsageHistory's companion object; no line calls a member of it.
 */
public final class CompanionFactory {
}

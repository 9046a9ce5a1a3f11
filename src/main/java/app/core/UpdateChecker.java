package app.core;

/**
 * The update checker that CategoryLoader receives from the registry; RecentAppsStore is bound as
 * it (SwitchTask 1).
 */
public interface UpdateChecker {
}

package app.core;

/**
 * The store of app usage that screens and managers are given.
 */
public interface AppUsageStore {
}

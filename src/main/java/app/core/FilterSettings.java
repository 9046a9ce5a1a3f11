package app.core;

/**
 * The filter settings a ConfigHolder bundles; only named there.
 */
public interface FilterSettings {
}

package app.core;

/**
 * The extra settings a ConfigHolder bundles; only named there.
 */
public interface ExtraSettings {
}

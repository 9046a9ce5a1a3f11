package app.core;

/**
 * Debugging tools: a single of the default module (SingleDefinitions 7), registered only while FeatureFlags.experimental is set.
 */
public final class DebugTools {
}

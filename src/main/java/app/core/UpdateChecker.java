package app.core;

/**
 * The update checker that CategoryLoader receives from the registry.
 */
public final class UpdateChecker {
}

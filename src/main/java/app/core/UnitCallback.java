package app.core;

/**
 * Target of the weather settings' unit and location changes; the default module registers it as a
 * single (SingleDefinitions 1), built with no dependencies.
 */
public final class UnitCallback implements BoundContract {
}

package app.core;

/**
 * Target of the weather settings' unit and location changes; the Koin module registers it as a
 * single.
 */
public interface UnitCallback {
}

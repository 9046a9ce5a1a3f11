package app.core;

/**
 * The units the weather is shown in: metric (Celsius) or imperial (Fahrenheit).
 */
public enum WeatherUnit {
    /**
     * Stored by name, so renaming a constant changes what is persisted.
     */
    CELSIUS,
    FAHRENHEIT
}

package dralalio.launcher.backend.weather.model;

/**
 * One hour of the weather forecast.
 */
public final class HourlyWeatherDataPoint {
    public static final Companion Companion = new Companion();

    /** Serialization companion; callers only load it. */
    public static final class Companion {
        /**
         * Private: the static field holds the only instance.
         */
        private Companion() {
        }
    }
}

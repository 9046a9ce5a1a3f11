package dralalio.launcher.backend.weather.model;

/**
 * The weather forecast the backend sends: hourly and minutely data points.
 */
public final class WeatherForecast {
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

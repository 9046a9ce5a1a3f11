package dralalio.launcher.backend.weather.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * One minute of the weather forecast's precipitation outlook, written with no fields.
 */
public final class MinutelyWeatherDataPoint {
    /**
     * Public, so the serializer below can hold one instance.
     */
    public MinutelyWeatherDataPoint() {
    }

    /** Writes and reads the value as a structure with no elements. */
    public static final class $serializer {
        /**
         * Decoding always returns this one shared instance. The serial name is the full class
         * name.
         */
        public static final KSerializer INSTANCE = new ObjectSerializer("dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint", new MinutelyWeatherDataPoint());

        private $serializer() {
        }
    }
}

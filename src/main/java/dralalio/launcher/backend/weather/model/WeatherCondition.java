package dralalio.launcher.backend.weather.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One weather condition of a forecast hour, by its code (for example "rain").
 */
public final class WeatherCondition {
    public final String code;

    /**
     * code must not be null, because equals and hashCode dereference it.
     */
    public WeatherCondition(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by code only. For example, two conditions with code "rain" are equal.
        return o instanceof WeatherCondition && ((WeatherCondition) o).code.equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "WeatherCondition(code=" + code + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The serial name is the full class name, and there is a single element.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherCondition", INSTANCE, 1);

        static {
            // Required: input without code fails to decode.
            descriptor.addElement("code", false);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public WeatherCondition deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String code = null;
            int seen = 0;
            // Any index other than 0 throws before its bit is set.
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                if (index == 0) {
                    code = input.decodeStringElement(descriptor, 0);
                } else {
                    throw new UnknownFieldException(index);
                }
                // Bit 0 only. A repeated code key keeps the last value and leaves seen at 1.
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            // seen is either 0 or 1 here. 0 means code was absent, which raises a missing-field
            // exception.
            if (seen != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new WeatherCondition(code);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            WeatherCondition value = (WeatherCondition) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.code);
            output.endStructure(descriptor);
        }
    }
}

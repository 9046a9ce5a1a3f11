package dralalio.launcher.ataglance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * What the at-a-glance area shows beside the clock of a style; show_date is optional and defaults
 * to true.
 */
public final class AtAGlanceInfo {
    public final boolean showDate;

    public AtAGlanceInfo(boolean showDate) {
        this.showDate = showDate;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AtAGlanceInfo && ((AtAGlanceInfo) o).showDate == showDate;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(showDate);
    }

    @Override
    public String toString() {
        return "AtAGlanceInfo(showDate=" + showDate + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * "at_a_glance_info" is the serial name of this type.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("at_a_glance_info", INSTANCE, 1);

        static {
            // true marks show_date as optional; JSON without it reads back as true.
            descriptor.addElement("show_date", true);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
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
        public AtAGlanceInfo deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts at true so that a missing show_date yields the default. No missing-field
            // check follows, because the only element is optional.
            boolean showDate = true;
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                // Any index but 0 is rejected, not skipped.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                showDate = input.decodeBooleanElement(descriptor, 0);
            }
            input.endStructure(descriptor);
            return new AtAGlanceInfo(showDate);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            AtAGlanceInfo value = (AtAGlanceInfo) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // show_date is written only when it is false or when the encoder is set to encode
            // defaults. true is the default, so leaving it out still reads back as true.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !value.showDate) {
                output.encodeBooleanElement(descriptor, 0, value.showDate);
            }
            output.endStructure(descriptor);
        }
    }
}

package app.core;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes a time of day as a single string.
 */
public final class LocalTimeSerializer implements KSerializer {

    public static final LocalTimeSerializer instance = new LocalTimeSerializer();

    public static final PrimitiveDescriptor descriptor = SerialDescriptorFactory.createPrimitive("kotlinx.datetime.LocalTime");

    @Override
    public final Object deserialize(Decoder decoder) {
        String input = decoder.decodeString();
        LazyValue isoFormat = TimeFormats.iso;
        TimeParser format = (LocalTimeParser) isoFormat.getValue();
        // the ISO format is parsed directly by java.time
        if (format == (LocalTimeParser) isoFormat.getValue()) {
            try {
                // Parse failures are rethrown as DateTimeFormatException so callers see the
                // kotlinx.datetime exception type.
                LocalTime time = LocalTime.parse(input);
                return new TimeOfDay(time);
            } catch (DateTimeParseException e) {
                throw new DateTimeFormatException(e);
            }
        }
        return (TimeOfDay) format.parse(input);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Writes the LocalTime's toString form, which the ISO parse path reads back.
        encoder.encodeString(((TimeOfDay) obj).value.toString());
    }
}

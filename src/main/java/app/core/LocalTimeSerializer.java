/*
 * Converts a TimeOfDay to and from a single string, described as a primitive STRING named
 * "kotlinx.datetime.LocalTime". Serializing writes the wrapped java.time LocalTime's toString.
 * Deserializing decodes a string and parses it through the ISO LocalTime format.
 */
package app.core;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalTimeSerializer implements KSerializer {

    public static final LocalTimeSerializer instance = new LocalTimeSerializer();

    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        String input = decoder.decodeString();
        Lazy isoFormat = LazyKt.lazyOf(kotlinx.datetime.LocalTime.Formats.INSTANCE.getISO());
        DateTimeFormat format = (DateTimeFormat) isoFormat.getValue();
        // the ISO format is parsed directly by java.time
        if (format == isoFormat.getValue()) {
            try {
                // java.time accepts ISO text such as "09:30" or "09:30:15.5". On output, toString
                // leaves out seconds that are zero, so 09:30:00 is written as "09:30".
                LocalTime time = LocalTime.parse(input);
                return new TimeOfDay(time);
            } catch (DateTimeParseException e) {
                // A parse failure is rethrown as the kotlinx-datetime format exception, with the
                // java.time error as its cause.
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
        encoder.encodeString(((TimeOfDay) obj).time.toString());
    }
}

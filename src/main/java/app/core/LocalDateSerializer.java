/*
 * Serializes kotlinx-datetime LocalDate values to and from strings, declared as a primitive string
 * kind. Encoding uses the java.time LocalDate text form. Decoding parses with the ISO path and
 * turns platform parse errors into DateTimeFormatException.
 */
package app.core;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateSerializer implements KSerializer {
    /**
     * A shared instance is enough, since the class holds no per-instance state.
     */
    public static final LocalDateSerializer instance = new LocalDateSerializer();
    /**
     * The serial name and STRING kind tell formats to treat the value as a plain string.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalDate", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        Lazy isoFormat = LazyKt.lazyOf(kotlinx.datetime.LocalDate.Formats.INSTANCE.getISO());
        // lazyOf wraps a value already computed, so every getValue call returns that same format
        // object.
        DateTimeFormat value = (DateTimeFormat) isoFormat.getValue();
        // the default ISO format is parsed directly by the platform parser
        if (value != isoFormat.getValue()) {
            return (kotlinx.datetime.LocalDate) value.parse(text);
        }
        try {
            // The text is passed through removeLeadingZeros before the platform LocalDate parser
            // sees it.
            return ConvertersKt.toKotlinLocalDate(LocalDate.parse(LongYearForm.removeLeadingZeros(text, 6)));
        } catch (DateTimeParseException e) {
            // The platform parse failure is kept as the cause, so callers see one exception type
            // for malformed input.
            throw new DateTimeFormatException(e);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // LocalDate.toString yields ISO-8601 text of the yyyy-MM-dd form, which the decoder's ISO
        // path reads back.
        String localDate = ConvertersKt.toJavaLocalDate((kotlinx.datetime.LocalDate) obj).toString();
        encoder.encodeString(localDate);
    }
}

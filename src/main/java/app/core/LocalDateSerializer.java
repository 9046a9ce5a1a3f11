package app.core;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateSerializer implements KSerializer {
    public static final LocalDateSerializer instance = new LocalDateSerializer();
    /**
     * A primitive descriptor under the kotlinx.datetime LocalDate name, so the value travels as a
     * single string.
     */
    public static final PrimitiveDescriptor descriptor = Descriptors.primitive("kotlinx.datetime.LocalDate");

    @Override
    public final Object deserialize(Decoder decoder) {
        DateValueFactory companion = DateValue.Companion;
        String text = decoder.decodeString();
        int formatVersion = DefaultFormats.version;
        LazyValue isoFormat = LocalDateFormats.isoFormat;
        DateFormat value = (DateFormat) isoFormat.getValue();
        companion.getClass();
        // the default ISO format is parsed directly by the platform parser
        if (value != (DateFormat) isoFormat.getValue()) {
            return (DateValue) value.parse(text);
        }
        try {
            String obj = text.toString();
            // The text is passed through prepareForParsing before the platform LocalDate parser
            // sees it.
            LocalDate parse = LocalDate.parse(JobUtils.prepareForParsing(obj, 6));
            return new DateValue(parse);
        } catch (DateTimeParseException e) {
            throw new DateTimeFormatException(e);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Encodes the ISO-8601 text from LocalDate.toString, the form the platform parser in
        // deserialize reads back.
        String localDate = ((DateValue) obj).localDate.toString();
        encoder.encodeString(localDate);
    }
}

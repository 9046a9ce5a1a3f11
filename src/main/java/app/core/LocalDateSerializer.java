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
    public static final LocalDateSerializer instance = new LocalDateSerializer();
    /**
     * A primitive descriptor under the kotlinx.datetime LocalDate name, so the value travels as a
     * single string.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalDate", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.datetime.LocalDate.Companion companion = kotlinx.datetime.LocalDate.Companion;
        String text = decoder.decodeString();
                Lazy isoFormat = LazyKt.lazyOf(kotlinx.datetime.LocalDate.Formats.INSTANCE.getISO());
        DateTimeFormat value = (DateTimeFormat) isoFormat.getValue();
        companion.getClass();
        // the default ISO format is parsed directly by the platform parser
        if (value != (DateTimeFormat) isoFormat.getValue()) {
            return (kotlinx.datetime.LocalDate) value.parse(text);
        }
        try {
            String obj = text.toString();
            // The text is passed through prepareForParsing before the platform LocalDate parser
            // sees it.
            LocalDate parse = LocalDate.parse(LongYearForm.removeLeadingZeros(obj, 6));
            return ConvertersKt.toKotlinLocalDate(parse);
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
        String localDate = ConvertersKt.toJavaLocalDate((kotlinx.datetime.LocalDate) obj).toString();
        encoder.encodeString(localDate);
    }
}

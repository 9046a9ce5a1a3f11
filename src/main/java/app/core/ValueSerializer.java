package app.core;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes a {@link YearMonthKey} as its ISO text, such as "2024-02".
 */
public final class ValueSerializer implements KSerializer {
    public static final ValueSerializer INSTANCE = new ValueSerializer();
    /**
     * Serial name kotlinx.datetime.YearMonth, kind STRING: the value travels as one string.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.YearMonth", PrimitiveKind.STRING.INSTANCE);

    private ValueSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        try {
            return new YearMonthKey(YearMonth.parse(decoder.decodeString(), (DateTimeFormatter) DateFormatters.yearMonth.getValue()));
        } catch (DateTimeParseException e) {
            // Parse failures surface as kotlinx-datetime's DateTimeFormatException, with the cause
            // kept.
            throw new DateTimeFormatException(e);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Relies on the value's toString writing the same text deserialize reads back.
        encoder.encodeString(value.toString());
    }
}

package dralalio.launcher.analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An amount of money in a currency (ISO 4217 code), as the revenue of a key event.
 */
public final class Money {
    public final double amount;
    public final String currency;

    public Money(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode below. currency must be non-null here or this
        // throws.
        return o instanceof Money && Double.compare(((Money) o).amount, amount) == 0 && ((Money) o).currency.equals(currency);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(amount) * 31 + currency.hashCode();
    }

    @Override
    public String toString() {
        return "Money(amount=" + amount + ", currency=" + currency + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Two elements; addElement(..., false) below marks both as required, so input lacking
         * either one fails in deserialize.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.analytics.Money", INSTANCE, 2);

        static {
            descriptor.addElement("amount", false);
            descriptor.addElement("currency", false);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{DoubleSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        public Money deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            double amount = 0;
            String currency = null;
            // Bit i is set once element i has been read; 3 (binary 11) means both amount and
            // currency arrived.
            int seen = 0;
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                if (index == 0) {
                    amount = input.decodeDoubleElement(descriptor, 0);
                } else if (index == 1) {
                    currency = input.decodeStringElement(descriptor, 1);
                } else {
                    // An index outside the two known elements is rejected, not skipped.
                    throw new UnknownFieldException(index);
                }
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            // Checked after endStructure, so the whole object has been consumed first. A missing
            // field throws here, so currency is never null in the returned Money.
            if (seen != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            return new Money(amount, currency);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            Money value = (Money) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are always written, in descriptor order, with no default to leave out.
            output.encodeDoubleElement(descriptor, 0, value.amount);
            output.encodeStringElement(descriptor, 1, value.currency);
            output.endStructure(descriptor);
        }
    }
}

package dralalio.launcher.text;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A downloadable font family by id, with its weight (1 thin to 9 black); both are stored.
 */
public final class RemoteFont {
    public final String id;
    public final int weight;

    public static final Companion Companion = new Companion();

    /** Makes fonts from what the settings store of them. */
    public static final class Companion {
        private Companion() {
        }

        /** The font family stored by id, at the regular weight (4). */
        public RemoteFont fromId(String id) {
            // Only the id is stored, so the weight is always 4 here.
            return new RemoteFont(id, 4);
        }
    }

    public RemoteFont(String id, int weight) {
        this.id = id;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        // id must not be null: equals and hashCode dereference it.
        return o instanceof RemoteFont && ((RemoteFont) o).id.equals(id) && ((RemoteFont) o).weight == weight;
    }

    @Override
    public int hashCode() {
        // Both fields take part, matching equals.
        return id.hashCode() * 31 + weight;
    }

    @Override
    public String toString() {
        return "RemoteFont(id=" + id + ", weight=" + weight + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * "remote_font" and the element names form the stored format; renaming them makes stored
         * values unreadable.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("remote_font", INSTANCE, 2);

        static {
            // false makes both elements required.
            descriptor.addElement("id", false);
            descriptor.addElement("weight", false);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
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
        public RemoteFont deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            int weight = 0;
            int seen = 0;
            // -1 is the decoder's end of the structure; elements may arrive in any order.
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                if (index == 0) {
                    id = input.decodeStringElement(descriptor, 0);
                } else if (index == 1) {
                    weight = input.decodeIntElement(descriptor, 1);
                } else {
                    // Any element beyond id and weight fails the decode.
                    throw new UnknownFieldException(index);
                }
                // One bit per element: 1 is id, 2 is weight; e.g. only id seen gives 1, which is
                // reported as a missing weight.
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            if (seen != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            return new RemoteFont(id, weight);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            RemoteFont value = (RemoteFont) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written in descriptor order, id then weight, both always present.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeIntElement(descriptor, 1, value.weight);
            output.endStructure(descriptor);
        }
    }
}

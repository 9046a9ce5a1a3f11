package app.core;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The serializer of a purchase or sign-in request's field, one kind (0 to 3) per field type. The
 * field types are not in the tree, so each kind writes an empty structure and reads back Unit.
 */
public final class IndexedSerializer implements KSerializer {
    public final int kind;
    private final PluginGeneratedSerialDescriptor descriptor;

    public IndexedSerializer(int kind) {
        this.kind = kind;
        this.descriptor = new PluginGeneratedSerialDescriptor("app.core.IndexedSerializer." + kind, null, 0);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
            throw new UnknownFieldException(index);
        }
        input.endStructure(descriptor);
        return Unit.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}

package app.core;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The serializer of a field of a purchase, sign-in, usage-report or e-mail verification request,
 * one kind (0 to 3) per field type. The field types are not in the tree, so each kind writes an
 * empty structure and reads back Unit.
 */
public final class IndexedSerializer implements KSerializer {
    public final int kind;
    private final KSerializer empty;

    public IndexedSerializer(int kind) {
        this.kind = kind;
        this.empty = new ObjectSerializer("app.core.IndexedSerializer." + kind, Unit.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return empty.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return empty.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        empty.serialize(encoder, Unit.INSTANCE);
    }
}

package app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's list serializer (ListSerializer) for the element serializer. */
public final class ListOfSerializer<E> implements KSerializer<List<E>> {
    private final KSerializer<List<E>> delegate;

    public ListOfSerializer(KSerializer<E> elementSerializer) {
        this.delegate = BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}

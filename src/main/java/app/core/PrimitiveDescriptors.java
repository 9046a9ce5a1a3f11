package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

/** The descriptor of kotlinx.serialization's Long serializer. */
public final class PrimitiveDescriptors {
    public static final SerialDescriptor longDescriptor = LongSerializer.INSTANCE.getDescriptor();

    private PrimitiveDescriptors() {
    }
}

package app.core;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * A serializer found by serial name: of an object (kotlinx.serialization's ObjectSerializer), or of
 * an enum by its constants' names (EnumSerializer).
 */
public final class NamedSerializer implements KSerializer {
    /**
     * This holds one of the two kotlinx serializers, chosen by the constructor, and every
     * KSerializer call goes to it unchanged.
     */
    private final KSerializer serializer;

    /**
     * Decoding always returns this same instance, and encoding writes no fields.
     */
    public NamedSerializer(String serialName, Object instance, Annotation[] annotations) {
        this.serializer = new ObjectSerializer(serialName, instance, annotations);
    }

    /**
     * The descriptor's elements come from the constants, so renaming or reordering constants
     * changes what formats write and read back.
     */
    public NamedSerializer(String serialName, Enum[] values) {
        this.serializer = new EnumSerializer(serialName, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }
}

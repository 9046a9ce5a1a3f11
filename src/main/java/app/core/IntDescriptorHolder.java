package app.core;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The descriptor of kotlinx.serialization's Int serializer. */
public final class IntDescriptorHolder {
    public static final SerialDescriptor DESCRIPTOR = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor();

    private IntDescriptorHolder() {
    }
}

package dralalio.launcher.secretcmd;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * One item's entry in the usage data a debug secret command prints. Its fields are not in the tree.
 */
public final class SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData {
    public SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData() {
    }

    /** Writes and reads the value as a structure with no elements. */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugItemInfoUsageData", INSTANCE, 0);

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[0];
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
        public SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                throw new UnknownFieldException(index);
            }
            input.endStructure(descriptor);
            return new SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData();
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encoder.beginStructure(descriptor).endStructure(descriptor);
        }
    }
}

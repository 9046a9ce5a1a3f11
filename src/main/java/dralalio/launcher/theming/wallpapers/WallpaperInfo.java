package dralalio.launcher.theming.wallpapers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One wallpaper of a collection's manifest: the address of its image.
 */
public final class WallpaperInfo {
    public final String url;

    public WallpaperInfo(String url) {
        this.url = url;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * A single element, index 0.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.wallpapers.WallpaperInfo", INSTANCE, 1);

        static {
            // Required, so input without url fails.
            descriptor.addElement("url", false);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Not nullable, so url cannot be read as null.
            return new KSerializer[]{StringSerializer.INSTANCE};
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
        public WallpaperInfo deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String url = null;
            int seen = 0;
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                // Only index 0 is known. Any other index throws.
                if (index == 0) {
                    url = input.decodeStringElement(descriptor, 0);
                } else {
                    throw new UnknownFieldException(index);
                }
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            // Bit 0 must be set. A successful read therefore always has a url.
            if (seen != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new WallpaperInfo(url);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The raw interface takes Object. Anything other than a WallpaperInfo throws
            // ClassCastException here.
            WallpaperInfo value = (WallpaperInfo) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.url);
            output.endStructure(descriptor);
        }
    }
}

package dralalio.launcher.ataglance;

import android.content.Context;

import app.core.TileContext;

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

/**
 * A colour picked from the style editor's palette, stored as ARGB.
 */
public final class AtAGlanceStyleColor$PaletteColor extends ColorOverride {
    /**
     * A packed ARGB int, which is negative whenever the top alpha bit is set, as it is for every
     * opaque colour.
     */
    public final int color;

    public AtAGlanceStyleColor$PaletteColor(int color) {
        this.color = color;
    }

    @Override
    public Integer resolve(Context context, TileContext tileContext) {
        // Never null, so a palette colour always replaces the theme's colour.
        return color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AtAGlanceStyleColor$PaletteColor && ((AtAGlanceStyleColor$PaletteColor) o).color == color;
    }

    @Override
    public int hashCode() {
        // The colour itself serves as the hash, consistent with equals comparing only color.
        return color;
    }

    @Override
    public String toString() {
        return "PaletteColor(color=" + color + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Under a sealed serializer, "palette" is the type name stored with each saved override;
         * renaming it stops existing JSON from decoding.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("palette", INSTANCE, 1);

        static {
            // Required: there is no default colour to fall back to.
            descriptor.addElement("color", false);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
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
        public AtAGlanceStyleColor$PaletteColor deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int color = 0;
            int seen = 0;
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                color = input.decodeIntElement(descriptor, 0);
                // Records that color was read. Without this check a missing color would silently
                // become 0, which is transparent black.
                seen = 1;
            }
            input.endStructure(descriptor);
            // An input without color throws here rather than producing a transparent colour.
            if (seen != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new AtAGlanceStyleColor$PaletteColor(color);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // color is always written; it has no default to leave out.
            output.encodeIntElement(descriptor, 0, ((AtAGlanceStyleColor$PaletteColor) obj).color);
            output.endStructure(descriptor);
        }
    }
}

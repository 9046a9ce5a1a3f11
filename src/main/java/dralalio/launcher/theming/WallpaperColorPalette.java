package dralalio.launcher.theming;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

import java.util.Objects;

/**
 * The wallpaper's colours, as WallpaperColors gives them (ARGB, secondary and tertiary may be
 * absent), and its colour hints.
 */
public final class WallpaperColorPalette {
    public final int primaryColor;
    /**
     * Nullable because the wallpaper may give no secondary or tertiary colour.
     */
    public final Integer secondaryColor;
    public final Integer tertiaryColor;
    public final int colorHints;

    public WallpaperColorPalette(int primaryColor, Integer secondaryColor, Integer tertiaryColor, int colorHints) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.colorHints = colorHints;
    }

    public static KSerializer<WallpaperColorPalette> serializer() {
        return $serializer.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WallpaperColorPalette)) {
            return false;
        }
        WallpaperColorPalette other = (WallpaperColorPalette) o;
        // Objects.equals treats two absent colours as equal.
        return primaryColor == other.primaryColor && Objects.equals(secondaryColor, other.secondaryColor)
                && Objects.equals(tertiaryColor, other.tertiaryColor) && colorHints == other.colorHints;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals. A null colour hashes as 0.
        return Objects.hash(primaryColor, secondaryColor, tertiaryColor, colorHints);
    }

    @Override
    public String toString() {
        return "WallpaperColorPalette(primaryColor=" + primaryColor + ", secondaryColor=" + secondaryColor
                + ", tertiaryColor=" + tertiaryColor + ", colorHints=" + colorHints + ')';
    }

    public static final class $serializer implements GeneratedSerializer<WallpaperColorPalette> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor =
                new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.WallpaperColorPalette", INSTANCE, 4);
        /**
         * Lets the secondary and tertiary elements carry null as their value.
         */
        private static final KSerializer<Integer> NULLABLE_INT = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);

        static {
            descriptor.addElement("primaryColor", false);
            descriptor.addElement("secondaryColor", false);
            // Still required, so the key must be present even when its value is null.
            descriptor.addElement("tertiaryColor", false);
            descriptor.addElement("colorHints", false);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, NULLABLE_INT, NULLABLE_INT, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public WallpaperColorPalette deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int primary = 0;
            Integer secondary = null;
            Integer tertiary = null;
            int hints = 0;
            int seen = 0;
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                switch (index) {
                    case 0:
                        primary = input.decodeIntElement(descriptor, 0);
                        break;
                    case 1:
                        // If the key repeats, the last value wins.
                        secondary = input.decodeNullableSerializableElement(descriptor, 1, NULLABLE_INT, secondary);
                        break;
                    case 2:
                        tertiary = input.decodeNullableSerializableElement(descriptor, 2, NULLABLE_INT, tertiary);
                        break;
                    case 3:
                        hints = input.decodeIntElement(descriptor, 3);
                        break;
                    default:
                        // An unknown index fails before its bit is set.
                        throw new UnknownFieldException(index);
                }
                // Bits 0 to 3; all four seen gives 15.
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            // A secondary or tertiary colour read as null still counts, because its key was
            // present.
            if (seen != 15) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            }
            return new WallpaperColorPalette(primary, secondary, tertiary, hints);
        }

        @Override
        public void serialize(Encoder encoder, WallpaperColorPalette value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.primaryColor);
            // Writes null as a value rather than skipping the element.
            output.encodeNullableSerializableElement(descriptor, 1, NULLABLE_INT, value.secondaryColor);
            output.encodeNullableSerializableElement(descriptor, 2, NULLABLE_INT, value.tertiaryColor);
            output.encodeIntElement(descriptor, 3, value.colorHints);
            output.endStructure(descriptor);
        }
    }
}

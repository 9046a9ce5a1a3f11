package dralalio.launcher.theming;

import android.graphics.Color;

import app.core.ColorLuminance;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.SchemeTonalSpot;
import com.google.android.material.color.utilities.TonalPalette;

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
 * A theme's colours generated from a seed colour: its primary, background and secondary colour,
 * and its style variant (1 where the primary colour is light, else 0).
 */
public final class ColorPalette {
    public static final Companion Companion = new Companion();

    public final int primary;
    public final int background;
    public final int secondary;
    public final int styleVariant;

    public ColorPalette(int primary, int background, int secondary, int styleVariant) {
        this.primary = primary;
        this.background = background;
        this.secondary = secondary;
        this.styleVariant = styleVariant;
    }

    /**
     * The Material tonal-spot scheme of the seed, light or dark. The secondary colour comes from
     * the second seed where one is given (not TRANSPARENT), else from the scheme.
     */
    public static ColorPalette create(int seedArgb, int secondSeedArgb, boolean dark) {
        // Contrast level 0.0 is the scheme's standard contrast.
        DynamicScheme scheme = new SchemeTonalSpot(Hct.fromInt(seedArgb), dark, 0.0);
        MaterialDynamicColors colors = new MaterialDynamicColors();
        int primary = colors.primary().getArgb(scheme);
        // TRANSPARENT (0) means there is no second seed. A fully transparent black second seed
        // therefore falls back to the scheme's secondary colour.
        int secondary = secondSeedArgb != Color.TRANSPARENT
                ? TonalPalette.fromInt(secondSeedArgb).tone(dark ? 80 : 40)
                : colors.secondary().getArgb(scheme);
        return new ColorPalette(primary, colors.background().getArgb(scheme), secondary,
                ColorLuminance.of(primary).isLight() ? 1 : 0);
    }

    public static KSerializer<ColorPalette> serializer() {
        return $serializer.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorPalette)) {
            return false;
        }
        ColorPalette other = (ColorPalette) o;
        return primary == other.primary && background == other.background && secondary == other.secondary
                && styleVariant == other.styleVariant;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals. Overflow simply wraps.
        return ((primary * 31 + background) * 31 + secondary) * 31 + styleVariant;
    }

    @Override
    public String toString() {
        return "ColorPalette(primary=" + primary + ", background=" + background + ", secondary=" + secondary
                + ", styleVariant=" + styleVariant + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Same result as create.
         */
        public final ColorPalette generate(int seedArgb, int secondSeedArgb, boolean dark) {
            return create(seedArgb, secondSeedArgb, dark);
        }
    }

    public static final class $serializer implements GeneratedSerializer<ColorPalette> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor =
                new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.ColorPalette", INSTANCE, 4);

        static {
            // The order of these elements fixes the indexes 0 to 3 that deserialize and serialize
            // use. false makes every element required.
            descriptor.addElement("primary", false);
            descriptor.addElement("background", false);
            descriptor.addElement("secondary", false);
            descriptor.addElement("styleVariant", false);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE};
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
        public ColorPalette deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int[] values = new int[4];
            int seen = 0;
            // -1 marks the end of the structure.
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                // Unknown keys arrive here as negative or out-of-range indexes and fail the read.
                if (index < 0 || index > 3) {
                    throw new UnknownFieldException(index);
                }
                // If a field repeats, the last value wins.
                values[index] = input.decodeIntElement(descriptor, index);
                // One bit per element. All four seen gives 0b1111, which is 15.
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            // A missing field throws. A field present with value 0 still counts as seen.
            if (seen != 15) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            }
            return new ColorPalette(values[0], values[1], values[2], values[3]);
        }

        @Override
        public void serialize(Encoder encoder, ColorPalette value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.primary);
            output.encodeIntElement(descriptor, 1, value.background);
            output.encodeIntElement(descriptor, 2, value.secondary);
            output.encodeIntElement(descriptor, 3, value.styleVariant);
            output.endStructure(descriptor);
        }
    }
}

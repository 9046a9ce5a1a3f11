package dralalio.launcher.ataglance;

import app.core.ClockStyle;
import app.core.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
 * The minimalist text style: the weekday large behind the time; the primary colour is the
 * time's, the secondary the weekday's (it falls back to the primary).
 */
public final class MinimalistTextStyle$Serialized implements ClockStyle {
    /**
     * The only instance; it hands out the serializer below.
     */
    public static final Companion Companion = new Companion();
    public final String uuid;
    public final AtAGlanceInfo info;
    public final ColorOverride primaryColor;
    public final ColorOverride secondaryColor;

    /**
     * No checks here. uuid and info must not be null, because equals and hashCode dereference
     * them. A null colour means no override.
     */
    public MinimalistTextStyle$Serialized(String uuid, AtAGlanceInfo info, ColorOverride primaryColor, ColorOverride secondaryColor) {
        this.uuid = uuid;
        this.info = info;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public AtAGlanceInfo getInfo() {
        return info;
    }

    @Override
    public boolean isValid() {
        return CommonUtils.hasClock(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MinimalistTextStyle$Serialized)) {
            return false;
        }
        MinimalistTextStyle$Serialized that = (MinimalistTextStyle$Serialized) o;
        // Colours are compared with Intrinsics.areEqual, which accepts null on either side. A null
        // uuid or info throws instead.
        return uuid.equals(that.uuid) && info.equals(that.info) && Intrinsics.areEqual(primaryColor, that.primaryColor)
                && Intrinsics.areEqual(secondaryColor, that.secondaryColor);
    }

    @Override
    public int hashCode() {
        // Mixes the four fields with factor 31. A null colour adds 0, which keeps this consistent
        // with equals.
        return ((uuid.hashCode() * 31 + info.hashCode()) * 31 + (primaryColor == null ? 0 : primaryColor.hashCode())) * 31
                + (secondaryColor == null ? 0 : secondaryColor.hashCode());
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The serial name is "minimalist_text" and there are 4 elements. The order of the
         * addElement calls fixes indices 0 to 3, which deserialize, serialize and the seen bitmask
         * all rely on.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("minimalist_text", INSTANCE, 4);

        static {
            descriptor.addElement("uuid", false);
            descriptor.addElement("info", false);
            // Optional: an absent primary_color or secondary_color decodes as null rather than
            // failing.
            descriptor.addElement("primary_color", true);
            descriptor.addElement("secondary_color", true);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Nullable wrappers, so an explicit null colour in the input is accepted.
            KSerializer color = BuiltinSerializersKt.getNullable(ColorOverride.Companion.serializer());
            return new KSerializer[]{StringSerializer.INSTANCE, AtAGlanceInfo.$serializer.INSTANCE, color, color};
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
        public MinimalistTextStyle$Serialized deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer color = ColorOverride.Companion.serializer();
            String uuid = null;
            AtAGlanceInfo info = null;
            ColorOverride primaryColor = null;
            ColorOverride secondaryColor = null;
            // Bit i is set once element i has been read. For example, reading uuid and info only
            // gives 0b11 = 3.
            int seen = 0;
            // -1 means the decoder has no more elements. The bit is set after each element.
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; seen |= 1 << index) {
                switch (index) {
                    case 0:
                        uuid = input.decodeStringElement(descriptor, 0);
                        break;
                    case 1:
                        // The earlier value is passed in, so a repeated info key decodes over the
                        // first one.
                        info = (AtAGlanceInfo) input.decodeSerializableElement(descriptor, 1, AtAGlanceInfo.$serializer.INSTANCE, info);
                        break;
                    case 2:
                        primaryColor = (ColorOverride) input.decodeNullableSerializableElement(descriptor, 2, color, primaryColor);
                        break;
                    case 3:
                        secondaryColor = (ColorOverride) input.decodeNullableSerializableElement(descriptor, 3, color, secondaryColor);
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Mask 3 covers the two required elements. For example, seen = 1 (info missing) throws
            // a missing-field exception naming the absent field.
            if ((seen & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            return new MinimalistTextStyle$Serialized(uuid, info, primaryColor, secondaryColor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            MinimalistTextStyle$Serialized value = (MinimalistTextStyle$Serialized) obj;
            KSerializer color = ColorOverride.Companion.serializer();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.uuid);
            output.encodeSerializableElement(descriptor, 1, AtAGlanceInfo.$serializer.INSTANCE, value.info);
            // A null colour is written only if the format asks for defaults. Leaving it out reads
            // back as null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.primaryColor != null) {
                output.encodeNullableSerializableElement(descriptor, 2, color, value.primaryColor);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.secondaryColor != null) {
                output.encodeNullableSerializableElement(descriptor, 3, color, value.secondaryColor);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

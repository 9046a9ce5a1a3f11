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
 * The day-of-week style: the weekday large over the time, date and event line, with their
 * separators.
 */
public final class DayOfWeekStyle$Serialized implements ClockStyle {
    public static final Companion Companion = new Companion();
    public final String uuid;
    public final AtAGlanceInfo info;
    /**
     * The two colour fields are null when no override was saved; the serializer then leaves them
     * out.
     */
    public final ColorOverride textColor;
    public final ColorOverride separatorColor;

    public DayOfWeekStyle$Serialized(String uuid, AtAGlanceInfo info, ColorOverride textColor, ColorOverride separatorColor) {
        this.uuid = uuid;
        this.info = info;
        this.textColor = textColor;
        this.separatorColor = separatorColor;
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
        if (!(o instanceof DayOfWeekStyle$Serialized)) {
            return false;
        }
        DayOfWeekStyle$Serialized that = (DayOfWeekStyle$Serialized) o;
        // uuid and info are compared directly because deserialize requires both of them. The
        // colours may be null, so they go through areEqual.
        return uuid.equals(that.uuid) && info.equals(that.info) && Intrinsics.areEqual(textColor, that.textColor)
                && Intrinsics.areEqual(separatorColor, that.separatorColor);
    }

    @Override
    public int hashCode() {
        // A null colour hashes as 0, which matches areEqual treating two nulls as equal.
        return ((uuid.hashCode() * 31 + info.hashCode()) * 31 + (textColor == null ? 0 : textColor.hashCode())) * 31
                + (separatorColor == null ? 0 : separatorColor.hashCode());
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Under STYLE_SERIALIZER, "day_of_week" is the type name stored with a saved style;
         * renaming it stops existing JSON from decoding.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("day_of_week", INSTANCE, 4);

        static {
            descriptor.addElement("uuid", false);
            descriptor.addElement("info", false);
            // The two colours are optional, while uuid and info above are required.
            descriptor.addElement("text_color", true);
            descriptor.addElement("separator_color", true);
        }

        @Override
        public KSerializer[] childSerializers() {
            // The colour serializer is wrapped as nullable, and the same one serves both colour
            // slots.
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
        public DayOfWeekStyle$Serialized deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The non-null form is used here, because decodeNullableSerializableElement reads a
            // null value itself.
            KSerializer color = ColorOverride.Companion.serializer();
            String uuid = null;
            AtAGlanceInfo info = null;
            ColorOverride textColor = null;
            ColorOverride separatorColor = null;
            int seen = 0;
            // The bit is set after the element is decoded, so an unknown index throws before any
            // bit is set for it.
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; seen |= 1 << index) {
                switch (index) {
                    case 0:
                        uuid = input.decodeStringElement(descriptor, 0);
                        break;
                    case 1:
                        info = (AtAGlanceInfo) input.decodeSerializableElement(descriptor, 1, AtAGlanceInfo.$serializer.INSTANCE, info);
                        break;
                    case 2:
                        textColor = (ColorOverride) input.decodeNullableSerializableElement(descriptor, 2, color, textColor);
                        break;
                    case 3:
                        separatorColor = (ColorOverride) input.decodeNullableSerializableElement(descriptor, 3, color, separatorColor);
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Only bits 0 and 1 (uuid and info) are checked, and the optional colours are masked
            // out. For example, seen 0b1011 passes, while 0b1101 (info missing) throws.
            if ((seen & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            return new DayOfWeekStyle$Serialized(uuid, info, textColor, separatorColor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            DayOfWeekStyle$Serialized value = (DayOfWeekStyle$Serialized) obj;
            KSerializer color = ColorOverride.Companion.serializer();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.uuid);
            output.encodeSerializableElement(descriptor, 1, AtAGlanceInfo.$serializer.INSTANCE, value.info);
            // Each colour is written only when it is set or when the encoder encodes defaults. A
            // null colour is left out and reads back as null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.textColor != null) {
                output.encodeNullableSerializableElement(descriptor, 2, color, value.textColor);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.separatorColor != null) {
                output.encodeNullableSerializableElement(descriptor, 3, color, value.separatorColor);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the generated serializer, the one STYLE_SERIALIZER registers for this type.
         */
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

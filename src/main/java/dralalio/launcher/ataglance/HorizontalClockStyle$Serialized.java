/*
 * Holds the settings of one horizontal clock layout as an immutable value and converts it to and
 * from a kotlinx.serialization structure of ten named elements. The nested $serializer writes
 * every element in index order. It reads elements back in whatever order the decoder yields them
 * and records each arrival as a bit in a mask. The mask-checking constructor then rejects the
 * result unless all ten elements arrived. The static childSerializers array serves both directions
 * and supplies the color override serializers at slots 4 and 7. equals, hashCode and toString
 * cover all ten fields, and copy builds a new value that keeps the fonts, sizes and offsets.
 */
package dralalio.launcher.ataglance;

import app.core.ClockStyle;
import app.core.CommonUtils;
import app.core.SupplierFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import dralalio.launcher.text.RemoteFont;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Implements ClockStyle through getUuid, getInfo and isValid. The hours and minutes parts each
 * carry a font, a text size in dp and an optional color override, and only the minutes text has
 * horizontal and vertical offsets.
 */
public final class HorizontalClockStyle$Serialized implements ClockStyle {
    /**
     * Single shared instance; its serializer() hands out the $serializer singleton rather than
     * building a new serializer.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the hours and minutes color overrides.
    public static final Lazy[] childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SupplierFactory(6)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SupplierFactory(7)), null, null};
    /**
     * Element 0, a required string. equals and hashCode include it, so two styles with identical
     * settings but different uuids are not equal.
     */
    public final String uuid;
    public final AtAGlanceInfo info;
    public final RemoteFont hoursFont;
    public final int hoursTextSizeDp;
    /**
     * May be null. It is encoded and decoded through the nullable wrapper, and hashCode counts
     * null as 0.
     */
    public final ColorOverride hoursTextColorOverride;
    public final RemoteFont minutesFont;
    public final int minutesTextSizeDp;
    public final ColorOverride minutesTextColorOverride;
    /**
     * These two offsets are plain dp ints. Nothing in this class checks their range, and negative
     * values pass through unchanged.
     */
    public final int minutesTextHorizontalOffsetDp;
    public final int minutesTextVerticalOffsetDp;

    /**
     * Stateless singleton serializer. It is reached through INSTANCE or Companion.serializer() and
     * shares the static descriptor built below.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers ten elements with the serial name "horizontal_clock", and every element is
            // marked as not optional, so decoded input must contain all of them. In name-keyed
            // formats such as JSON these names are the stored keys, so renaming one stops input
            // written under the old name from decoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("horizontal_clock", INSTANCE, 10);
            pluginDescriptor.addElement("uuid", false);
            pluginDescriptor.addElement("info", false);
            pluginDescriptor.addElement("hours_font", false);
            pluginDescriptor.addElement("hours_text_size", false);
            pluginDescriptor.addElement("hours_text_color", false);
            pluginDescriptor.addElement("minutes_font", false);
            pluginDescriptor.addElement("minutes_text_size", false);
            pluginDescriptor.addElement("minutes_text_color", false);
            pluginDescriptor.addElement("minutes_text_horizontal_offset", false);
            pluginDescriptor.addElement("minutes_text_vertical_offset", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = HorizontalClockStyle$Serialized.childSerializers;
            // getNullable wraps the two color serializers so that slots 4 and 7 accept null. The
            // returned array must stay in descriptor index order 0 to 9, because each position is
            // the serializer for that element.
            KSerializer hoursColorSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue());
            KSerializer minutesColorSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[7].getValue());
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, AtAGlanceInfo.$serializer.INSTANCE, RemoteFont.$serializer.INSTANCE, intSerializer, hoursColorSerializer, RemoteFont.$serializer.INSTANCE, intSerializer, minutesColorSerializer, intSerializer, intSerializer};
        }

        @Override
        public final HorizontalClockStyle$Serialized deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the nested structure, and it must be closed by the endStructure
            // call after the loop before the decoder is used again.
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = HorizontalClockStyle$Serialized.childSerializers;
            // Bit i is set when element i is read. For example, reading only uuid and info gives 1
            // | 2 = 3. The constructor later compares this mask with 1023.
            int seen = 0;
            int minutesTextVerticalOffsetDp = 0;
            int minutesTextHorizontalOffsetDp = 0;
            int minutesTextSizeDp = 0;
            int hoursTextSizeDp = 0;
            String uuid = null;
            ColorOverride minutesColor = null;
            RemoteFont minutesFont = null;
            RemoteFont hoursFont = null;
            AtAGlanceInfo info = null;
            ColorOverride hoursColor = null;
            boolean reading = true;
            // The loop asks the decoder for the next element index until it gets -1. Elements may
            // therefore arrive in any order. If one repeats, the later read replaces the earlier
            // one.
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        uuid = structure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The value read so far is passed back as the old value, so a repeated
                        // element is decoded with the earlier result available to the decoder.
                        info = (AtAGlanceInfo) structure.decodeSerializableElement(serialDescriptor, 1, AtAGlanceInfo.$serializer.INSTANCE, info);
                        seen |= 2;
                        break;
                    case 2:
                        hoursFont = (RemoteFont) structure.decodeSerializableElement(serialDescriptor, 2, RemoteFont.$serializer.INSTANCE, hoursFont);
                        seen |= 4;
                        break;
                    case 3:
                        hoursTextSizeDp = structure.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // Both color slots read through the nullable lazy serializer, so an
                        // explicit null leaves the override null while still setting bit 16.
                        hoursColor = (ColorOverride) structure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), hoursColor);
                        seen |= 16;
                        break;
                    case 5:
                        minutesFont = (RemoteFont) structure.decodeSerializableElement(serialDescriptor, 5, RemoteFont.$serializer.INSTANCE, minutesFont);
                        seen |= 32;
                        break;
                    case 6:
                        minutesTextSizeDp = structure.decodeIntElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        minutesColor = (ColorOverride) structure.decodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), minutesColor);
                        seen |= 128;
                        break;
                    case 8:
                        minutesTextHorizontalOffsetDp = structure.decodeIntElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        minutesTextVerticalOffsetDp = structure.decodeIntElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    default:
                        // Any index other than -1 or 0 to 9 aborts decoding with
                        // UnknownFieldException, carrying the offending index.
                        throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(serialDescriptor);
            // The argument order here is the constructor's order, not the order the locals were
            // declared in: the hours font (index 2) and color (index 4) come before the minutes'
            // ones, and swapping them silently crosses the hours and minutes settings.
            return new HorizontalClockStyle$Serialized(seen, uuid, info, hoursFont, hoursTextSizeDp, hoursColor, minutesFont, minutesTextSizeDp, minutesColor, minutesTextHorizontalOffsetDp, minutesTextVerticalOffsetDp);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all ten elements in index order, and this order matches the descriptor and the
         * deserialize switch. The two color slots go through the nullable serializer, so a null
         * override is written as a null element rather than left out.
         */
        public final void serialize(Encoder encoder, HorizontalClockStyle$Serialized value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = HorizontalClockStyle$Serialized.childSerializers;
            structure.encodeStringElement(serialDescriptor, 0, value.uuid);
            structure.encodeSerializableElement(serialDescriptor, 1, AtAGlanceInfo.$serializer.INSTANCE, value.info);
            structure.encodeSerializableElement(serialDescriptor, 2, RemoteFont.$serializer.INSTANCE, value.hoursFont);
            structure.encodeIntElement(serialDescriptor, 3, value.hoursTextSizeDp);
            structure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), value.hoursTextColorOverride);
            structure.encodeSerializableElement(serialDescriptor, 5, RemoteFont.$serializer.INSTANCE, value.minutesFont);
            structure.encodeIntElement(serialDescriptor, 6, value.minutesTextSizeDp);
            structure.encodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), value.minutesTextColorOverride);
            structure.encodeIntElement(serialDescriptor, 8, value.minutesTextHorizontalOffsetDp);
            structure.encodeIntElement(serialDescriptor, 9, value.minutesTextVerticalOffsetDp);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HorizontalClockStyle$Serialized) value);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. 1023 is the ten lowest bits, one per element. For example, if
     * minutes_text_vertical_offset never arrived, seen is 511, 511 & 1023 = 511 ≠ 1023, and
     * throwMissingFieldException raises an error naming the missing element from the descriptor.
     */
    public HorizontalClockStyle$Serialized(int seen, String uuid, AtAGlanceInfo info, RemoteFont hoursFont, int hoursTextSizeDp, ColorOverride hoursTextColorOverride, RemoteFont minutesFont, int minutesTextSizeDp, ColorOverride minutesTextColorOverride, int minutesTextHorizontalOffsetDp, int minutesTextVerticalOffsetDp) {
        if (1023 != (seen & 1023)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        this.info = info;
        this.hoursFont = hoursFont;
        this.hoursTextSizeDp = hoursTextSizeDp;
        this.hoursTextColorOverride = hoursTextColorOverride;
        this.minutesFont = minutesFont;
        this.minutesTextSizeDp = minutesTextSizeDp;
        this.minutesTextColorOverride = minutesTextColorOverride;
        this.minutesTextHorizontalOffsetDp = minutesTextHorizontalOffsetDp;
        this.minutesTextVerticalOffsetDp = minutesTextVerticalOffsetDp;
    }

    /**
     * Direct constructor with no mask check and no null checks. uuid, info and both fonts must be
     * non-null, because hashCode calls hashCode on them without guarding.
     */
    public HorizontalClockStyle$Serialized(String uuid, AtAGlanceInfo info, RemoteFont hoursFont, int hoursTextSizeDp, ColorOverride hoursTextColorOverride, RemoteFont minutesFont, int minutesTextSizeDp, ColorOverride minutesTextColorOverride, int minutesTextHorizontalOffsetDp, int minutesTextVerticalOffsetDp) {
        this.uuid = uuid;
        this.info = info;
        this.hoursFont = hoursFont;
        this.hoursTextSizeDp = hoursTextSizeDp;
        this.hoursTextColorOverride = hoursTextColorOverride;
        this.minutesFont = minutesFont;
        this.minutesTextSizeDp = minutesTextSizeDp;
        this.minutesTextColorOverride = minutesTextColorOverride;
        this.minutesTextHorizontalOffsetDp = minutesTextHorizontalOffsetDp;
        this.minutesTextVerticalOffsetDp = minutesTextVerticalOffsetDp;
    }

    // Copies the style with a new uuid, info and color overrides.
    public static HorizontalClockStyle$Serialized copy(HorizontalClockStyle$Serialized serialized, String uuid, AtAGlanceInfo info, AtAGlanceStyleColor$PaletteColor hoursColor, AtAGlanceStyleColor$PaletteColor minutesColor) {
        // Passes the two palette colors into the ColorOverride slots and carries over the fonts,
        // sizes and offsets. The source object is left unchanged.
        return new HorizontalClockStyle$Serialized(uuid, info, serialized.hoursFont, serialized.hoursTextSizeDp, hoursColor, serialized.minutesFont, serialized.minutesTextSizeDp, minutesColor, serialized.minutesTextHorizontalOffsetDp, serialized.minutesTextVerticalOffsetDp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalClockStyle$Serialized)) {
            return false;
        }
        HorizontalClockStyle$Serialized other = (HorizontalClockStyle$Serialized) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two styles with no color overrides can
        // still match. Ints compare with ==.
        return Intrinsics.areEqual(this.uuid, other.uuid) && Intrinsics.areEqual(this.info, other.info) && Intrinsics.areEqual(this.hoursFont, other.hoursFont) && this.hoursTextSizeDp == other.hoursTextSizeDp && Intrinsics.areEqual(this.hoursTextColorOverride, other.hoursTextColorOverride) && Intrinsics.areEqual(this.minutesFont, other.minutesFont) && this.minutesTextSizeDp == other.minutesTextSizeDp && Intrinsics.areEqual(this.minutesTextColorOverride, other.minutesTextColorOverride) && this.minutesTextHorizontalOffsetDp == other.minutesTextHorizontalOffsetDp && this.minutesTextVerticalOffsetDp == other.minutesTextVerticalOffsetDp;
    }

    @Override
    public final AtAGlanceInfo getInfo() {
        return this.info;
    }

    @Override
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from uuid: infoPart =
        // (info.hashCode() + uuid.hashCode() * 31) * 31, and each later field is added and then
        // multiplied by 31 again. Because it uses the same ten fields as equals, equal values get
        // equal hashes.
        int infoPart = (this.info.hashCode() + (this.uuid.hashCode() * 31)) * 31;
        int hoursSizePart = (this.hoursTextSizeDp + ((this.hoursFont.hashCode() + infoPart) * 31)) * 31;
        ColorOverride hoursColor = this.hoursTextColorOverride;
        // A null hours color adds 0 here, matching equals, which treats two nulls as equal.
        int hoursColorPart = (hoursSizePart + (hoursColor == null ? 0 : hoursColor.hashCode())) * 31;
        int minutesSizePart = (this.minutesTextSizeDp + ((this.minutesFont.hashCode() + hoursColorPart) * 31)) * 31;
        ColorOverride minutesColor = this.minutesTextColorOverride;
        // Null-safe in the same way as the hours color, then the two offsets close the fold with
        // no final multiply after the vertical offset.
        return ((((minutesSizePart + (minutesColor != null ? minutesColor.hashCode() : 0)) * 31) + this.minutesTextHorizontalOffsetDp) * 31) + this.minutesTextVerticalOffsetDp;
    }

    @Override
    public final boolean isValid() {
        // Leaves the validity decision to CommonUtils.hasClock and passes this style as the
        // argument.
        return CommonUtils.hasClock(this);
    }

    @Override
    public final String toString() {
        // Labels the value "Serialized" and lists all ten fields. Nested objects appear through
        // their own toString, and a null color override prints as "null".
        return "Serialized(uuid=" + this.uuid + ", info=" + this.info + ", hoursFont=" + this.hoursFont + ", hoursTextSizeDp=" + this.hoursTextSizeDp + ", hoursTextColorOverride=" + this.hoursTextColorOverride + ", minutesFont=" + this.minutesFont + ", minutesTextSizeDp=" + this.minutesTextSizeDp + ", minutesTextColorOverride=" + this.minutesTextColorOverride + ", minutesTextHorizontalOffsetDp=" + this.minutesTextHorizontalOffsetDp + ", minutesTextVerticalOffsetDp=" + this.minutesTextVerticalOffsetDp + ")";
    }
}

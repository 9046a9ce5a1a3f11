/*
 * Holds one overlap-style clock configuration as an immutable value and converts it to and from
 * kotlinx.serialization formats under the serial name "overlap_clock". The nested $serializer
 * writes eleven elements in a fixed index order and reads them back in whatever order the format
 * yields them, recording each decoded index as one bit in an int mask. The mask-taking constructor
 * then rejects input that lacks any of the first nine elements and fills defaults for the two
 * optional ones. The shared fieldSerializers array supplies the alignment and color override
 * serializers to childSerializers, serialize and deserialize alike. equals and hashCode cover all
 * eleven fields, so two styles with equal values behave as the same key.
 */
package dralalio.launcher.ataglance;

import app.core.ProviderSwitch;

import app.core.ClockStyle;
import app.core.CommonUtils;
import app.core.FloatHashing;
import kotlinx.serialization.internal.FloatSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;
import dralalio.launcher.text.RemoteFont;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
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
 * Implements ClockStyle by returning uuid and info and by handing the validity check to
 * CommonUtils; every field is final and is set once by one of the three constructors.
 */
public final class OverlapClockStyle$Serialized implements ClockStyle {
    /**
     * Singleton that kotlinx.serialization callers use to reach the generated serializer.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the alignment and color override elements
    public static final Lazy[] fieldSerializers = {null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch(1)), null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch(2)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch(3)), null, null};
    public final String uuid;
    public final AtAGlanceInfo info;
    public final RemoteFont clockFont;
    public final int clockTextSizeDp;
    public final HorizontalClockAlignment horizontalAlignment;
    public final int overlapCutoutSizeDp;
    public final float characterOverlapPercentage;
    /**
     * Null means no override; the serializer still writes this element, as an explicit null,
     * rather than omitting it.
     */
    public final ColorOverride primaryColorOverride;
    public final ColorOverride secondaryColorOverride;
    /**
     * When the element is absent from decoded input this becomes true, and serialize leaves it out
     * while it stays true.
     */
    public final boolean useColonAsDivider;
    /**
     * When the element is absent from decoded input this becomes 0.0, and serialize leaves it out
     * while it compares equal to 0.0 under Float.compare.
     */
    public final float dividerOverlapPercentage;

    // Used by the serializer; seenFields holds one bit per decoded element
    public OverlapClockStyle$Serialized(int seenFields, String uuid, AtAGlanceInfo info, RemoteFont clockFont,
            int clockTextSizeDp, HorizontalClockAlignment horizontalAlignment, int overlapCutoutSizeDp,
            float characterOverlapPercentage, ColorOverride primaryColorOverride,
            ColorOverride secondaryColorOverride, boolean useColonAsDivider, float dividerOverlapPercentage) {
        // The first nine elements are required
        if (511 != (seenFields & 0x1ff)) {
            // Example: input that lacks info leaves bit 1 clear, so seen is 511 - 2 = 509, the
            // masked value differs from 511, and the missing-field error is built from the
            // descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 511, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        this.info = info;
        this.clockFont = clockFont;
        this.clockTextSizeDp = clockTextSizeDp;
        this.horizontalAlignment = horizontalAlignment;
        this.overlapCutoutSizeDp = overlapCutoutSizeDp;
        this.characterOverlapPercentage = characterOverlapPercentage;
        this.primaryColorOverride = primaryColorOverride;
        this.secondaryColorOverride = secondaryColorOverride;
        // Bit 0x200 marks show_colon as decoded; when it is clear, the placeholder false from
        // deserialize is ignored and true is stored instead.
        if ((seenFields & 0x200) == 0) {
            this.useColonAsDivider = true;
        } else {
            this.useColonAsDivider = useColonAsDivider;
        }
        // Bit 0x400 marks divider_overlap_percentage as decoded; when it is clear, the placeholder
        // argument is ignored and 0.0 is stored.
        if ((seenFields & 0x400) == 0) {
            this.dividerOverlapPercentage = 0.0F;
            return;
        }
        this.dividerOverlapPercentage = dividerOverlapPercentage;
    }

    /**
     * Leaves both color overrides null; bit 0x200 of flags sets useColonAsDivider, and bit 0x400
     * picks a divider overlap of 0.0, otherwise 0.08. For example, flags of 0 gives false and
     * 0.08.
     */
    public OverlapClockStyle$Serialized(String uuid, AtAGlanceInfo info, RemoteFont clockFont, int clockTextSizeDp,
            HorizontalClockAlignment horizontalAlignment, int overlapCutoutSizeDp, float characterOverlapPercentage,
            int flags) {
        this(uuid, info, clockFont, clockTextSizeDp, horizontalAlignment, overlapCutoutSizeDp,
                characterOverlapPercentage, null, null, (flags & 0x200) != 0, (flags & 0x400) != 0 ? 0.0F : 0.08F);
    }

    /**
     * Assigns every field exactly as given with no checks or defaults; copy and the flags
     * constructor both build through here.
     */
    public OverlapClockStyle$Serialized(String uuid, AtAGlanceInfo info, RemoteFont clockFont, int clockTextSize,
            HorizontalClockAlignment horizontalAlignment, int overlapCutoutSizeDp, float characterOverlapPercentage,
            ColorOverride primaryColorOverride, ColorOverride secondaryColorOverride, boolean useColonAsDivider,
            float dividerOverlapPercentage) {
        this.uuid = uuid;
        this.info = info;
        this.clockFont = clockFont;
        this.clockTextSizeDp = clockTextSize;
        this.horizontalAlignment = horizontalAlignment;
        this.overlapCutoutSizeDp = overlapCutoutSizeDp;
        this.characterOverlapPercentage = characterOverlapPercentage;
        this.primaryColorOverride = primaryColorOverride;
        this.secondaryColorOverride = secondaryColorOverride;
        this.useColonAsDivider = useColonAsDivider;
        this.dividerOverlapPercentage = dividerOverlapPercentage;
    }

    // Copies the style with a new uuid, info and color overrides
    public static OverlapClockStyle$Serialized copy(OverlapClockStyle$Serialized source,
            String uuid, AtAGlanceInfo info, ColorOverride primaryColorOverride, ColorOverride secondaryColorOverride) {
        // Only uuid, info and the two overrides are replaced; font, size, alignment, cutout,
        // overlaps and the colon setting come from source, which must be non-null.
        return new OverlapClockStyle$Serialized(uuid, info, source.clockFont, source.clockTextSizeDp, source.horizontalAlignment,
                source.overlapCutoutSizeDp, source.characterOverlapPercentage, primaryColorOverride, secondaryColorOverride,
                source.useColonAsDivider, source.dividerOverlapPercentage);
    }

    @Override
    public final boolean isValid() {
        // The rule for what counts as valid lives in CommonUtils.hasClock, which receives this
        // whole style.
        return CommonUtils.hasClock(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverlapClockStyle$Serialized)) {
            return false;
        }
        OverlapClockStyle$Serialized that = (OverlapClockStyle$Serialized) o;
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clockFont, that.clockFont)) {
            return false;
        }
        if (this.clockTextSizeDp != that.clockTextSizeDp) {
            return false;
        }
        if (this.horizontalAlignment != that.horizontalAlignment) {
            return false;
        }
        if (this.overlapCutoutSizeDp != that.overlapCutoutSizeDp) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the floatToIntBits used in hashCode.
        if (Float.compare(this.characterOverlapPercentage, that.characterOverlapPercentage) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryColorOverride, that.primaryColorOverride)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryColorOverride, that.secondaryColorOverride)) {
            return false;
        }
        if (this.useColonAsDivider != that.useColonAsDivider) {
            return false;
        }
        return Float.compare(this.dividerOverlapPercentage, that.dividerOverlapPercentage) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between them; uuid,
        // info, clockFont and horizontalAlignment are dereferenced directly, while the two
        // overrides map null to 0.
        int hash = this.uuid.hashCode() * 31;
        hash = (this.info.hashCode() + hash) * 31;
        hash = ((this.clockFont.hashCode() + hash) * 31 + this.clockTextSizeDp) * 31;
        hash = ((this.horizontalAlignment.hashCode() + hash) * 31 + this.overlapCutoutSizeDp) * 31;
        hash = FloatHashing.combine(this.characterOverlapPercentage, hash, 31);
        ColorOverride primary = this.primaryColorOverride;
        hash = (hash + (primary == null ? 0 : primary.hashCode())) * 31;
        ColorOverride secondary = this.secondaryColorOverride;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        hash = ((hash + (secondary != null ? secondary.hashCode() : 0)) * 31 + (this.useColonAsDivider ? 1231 : 1237)) * 31;
        return Float.floatToIntBits(this.dividerOverlapPercentage) + hash;
    }

    @Override
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final String toString() {
        return "Serialized(uuid=" + this.uuid + ", info=" + this.info + ", clockFont=" + this.clockFont + ", clockTextSizeDp=" + this.clockTextSizeDp + ", horizontalAlignment=" + this.horizontalAlignment + ", overlapCutoutSizeDp=" + this.overlapCutoutSizeDp + ", characterOverlapPercentage=" + this.characterOverlapPercentage + ", primaryColorOverride=" + this.primaryColorOverride + ", secondaryColorOverride=" + this.secondaryColorOverride + ", useColonAsDivider=" + this.useColonAsDivider + ", dividerOverlapPercentage=" + this.dividerOverlapPercentage + ')';
    }

    @Override
    public final AtAGlanceInfo getInfo() {
        return this.info;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Eleven element slots; the order of the addElement calls fixes each index used by
            // deserialize's switch and serialize's encode calls, and index n maps to bit 1 << n in
            // the seen mask.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("overlap_clock", INSTANCE, 11);
            pluginDescriptor.addElement("uuid", false);
            pluginDescriptor.addElement("info", false);
            pluginDescriptor.addElement("clock_font", false);
            pluginDescriptor.addElement("clock_text_size", false);
            pluginDescriptor.addElement("horizontal_alignment", false);
            pluginDescriptor.addElement("overlap_cutout_size", false);
            pluginDescriptor.addElement("character_overlap_percentage", false);
            pluginDescriptor.addElement("primary_color", false);
            pluginDescriptor.addElement("secondary_color", false);
            // These last two are the only optional elements, which is why the constructor tests
            // just the low nine bits, 0x1ff.
            pluginDescriptor.addElement("show_colon", true);
            pluginDescriptor.addElement("divider_overlap_percentage", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 4, 7 and 8 come from the shared lazy array, so this method, serialize and
            // deserialize all resolve the same serializer instances.
            Lazy[] required = OverlapClockStyle$Serialized.fieldSerializers;
            Object[] serializers = new KSerializer[11];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = AtAGlanceInfo.$serializer.INSTANCE;
            serializers[2] = RemoteFont.$serializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[3] = intSerializer;
            serializers[4] = required[4].getValue();
            serializers[5] = intSerializer;
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            serializers[6] = floatSerializer;
            // Wrapped as nullable because both color overrides may be null and are written as null
            // rather than skipped.
            serializers[7] = BuiltinSerializersKt.getNullable((KSerializer) required[7].getValue());
            serializers[8] = BuiltinSerializersKt.getNullable((KSerializer) required[8].getValue());
            serializers[9] = BooleanSerializer.INSTANCE;
            serializers[10] = floatSerializer;
            return (KSerializer[]) serializers;
        }

        @Override
        public final OverlapClockStyle$Serialized deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Every element read below must go through this CompositeDecoder until endStructure is
            // called on it.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] required = OverlapClockStyle$Serialized.fieldSerializers;
            ColorOverride primaryColorOverride = null;
            ColorOverride secondaryColorOverride = null;
            String uuid = null;
            AtAGlanceInfo info = null;
            RemoteFont clockFont = null;
            HorizontalClockAlignment horizontalAlignment = null;
            // Locals hold decoded values until the loop ends; an absent element keeps its null, 0
            // or false placeholder, which the mask constructor then either rejects or replaces
            // with a default.
            boolean reading = true;
            int seen = 0;
            int clockTextSizeDp = 0;
            int overlapCutoutSizeDp = 0;
            float characterOverlapPercentage = 0.0F;
            boolean useColonAsDivider = false;
            float dividerOverlapPercentage = 0.0F;
            while (reading) {
                // Returns -1 once the structure is exhausted; elements may arrive in any order,
                // and each case records its index as a bit in seen.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        uuid = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous value so a format can merge
                        // a repeated element; otherwise a repeat overwrites the local and sets the
                        // same bit again.
                        info = (AtAGlanceInfo) input.decodeSerializableElement(descriptor, 1,
                                AtAGlanceInfo.$serializer.INSTANCE, info);
                        seen |= 2;
                        break;
                    case 2:
                        clockFont = (RemoteFont) input.decodeSerializableElement(descriptor, 2,
                                RemoteFont.$serializer.INSTANCE, clockFont);
                        seen |= 4;
                        break;
                    case 3:
                        clockTextSizeDp = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        horizontalAlignment = (HorizontalClockAlignment) input.decodeSerializableElement(descriptor, 4,
                                (KSerializer) required[4].getValue(), horizontalAlignment);
                        seen |= 16;
                        break;
                    case 5:
                        overlapCutoutSizeDp = input.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        characterOverlapPercentage = input.decodeFloatElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // An explicit null still sets bit 128, so a present-but-null primary color
                        // satisfies the required-field check.
                        primaryColorOverride = (ColorOverride) input.decodeNullableSerializableElement(descriptor, 7,
                                (KSerializer) required[7].getValue(), primaryColorOverride);
                        seen |= 128;
                        break;
                    case 8:
                        secondaryColorOverride = (ColorOverride) input.decodeNullableSerializableElement(descriptor, 8,
                                (KSerializer) required[8].getValue(), secondaryColorOverride);
                        seen |= 256;
                        break;
                    case 9:
                        useColonAsDivider = input.decodeBooleanElement(descriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        dividerOverlapPercentage = input.decodeFloatElement(descriptor, 10);
                        seen |= 1024;
                        break;
                    default:
                        // Any index outside 0 to 10 aborts decoding before the object is built.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed first; the constructor call that follows then throws if any
            // of the nine required elements was not seen.
            input.endStructure(descriptor);
            return new OverlapClockStyle$Serialized(seen, uuid, info, clockFont, clockTextSizeDp,
                    horizontalAlignment, overlapCutoutSizeDp, characterOverlapPercentage, primaryColorOverride,
                    secondaryColorOverride, useColonAsDivider, dividerOverlapPercentage);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Elements 0 to 8 are always written in index order, nulls included, and only the two
         * optional elements can be left out.
         */
        public final void serialize(Encoder encoder, OverlapClockStyle$Serialized self) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] required = OverlapClockStyle$Serialized.fieldSerializers;
            String uuid = self.uuid;
            float dividerOverlapPercentage = self.dividerOverlapPercentage;
            boolean useColonAsDivider = self.useColonAsDivider;
            output.encodeStringElement(descriptor, 0, uuid);
            output.encodeSerializableElement(descriptor, 1, AtAGlanceInfo.$serializer.INSTANCE, self.info);
            output.encodeSerializableElement(descriptor, 2, RemoteFont.$serializer.INSTANCE, self.clockFont);
            output.encodeIntElement(descriptor, 3, self.clockTextSizeDp);
            output.encodeSerializableElement(descriptor, 4, (KSerializer) required[4].getValue(),
                    self.horizontalAlignment);
            output.encodeIntElement(descriptor, 5, self.overlapCutoutSizeDp);
            output.encodeFloatElement(descriptor, 6, self.characterOverlapPercentage);
            output.encodeNullableSerializableElement(descriptor, 7, (KSerializer) required[7].getValue(),
                    self.primaryColorOverride);
            output.encodeNullableSerializableElement(descriptor, 8, (KSerializer) required[8].getValue(),
                    self.secondaryColorOverride);
            // Optional elements are only written when they differ from their defaults
            if (output.shouldEncodeElementDefault(descriptor, 9) || !useColonAsDivider) {
                output.encodeBooleanElement(descriptor, 9, useColonAsDivider);
            }
            // Because the test uses Float.compare, -0.0 and NaN are both written, while only a
            // positive 0.0 is omitted.
            if (output.shouldEncodeElementDefault(descriptor, 10) || Float.compare(dividerOverlapPercentage, 0.0F) != 0) {
                output.encodeFloatElement(descriptor, 10, dividerOverlapPercentage);
            }
            // Closes the structure opened above; it must run after the last element is written.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped serializer interface; an object of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (OverlapClockStyle$Serialized) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Serialized has no type parameters, so it reports the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * serializer() returns the same $serializer singleton on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

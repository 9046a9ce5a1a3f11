package app.core;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Supplies the descriptor of one kind of JSON element, selected by {@link #id}: 13 primitive,
 * 14 null, 15 literal, 16 object, 17 array.
 */
public final class EntrySupplier implements Function0<SerialDescriptor> {
    /**
     * Ids below 13 are not rejected and also yield the array descriptor.
     */
    public final int id;

    public EntrySupplier(int id) {
        this.id = id;
    }

    @Override
    public final SerialDescriptor invoke() {
        switch (id) {
            case 13:
                // The library's own descriptor instances are returned, so the same one comes back
                // each time.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 14:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            // A new descriptor is built on every call for 15.
            case 15:
                // The library's literal serializer is not public; its descriptor is this one.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 16:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            // Any id other than 13 to 16, including 17, ends here.
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }
}

package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A pair of mappings over a list of entries: transform maps each entry, and map converts the
 * mapped entry's key into the element the list gets.
 */
public final class EntryMapper {
    public final Function1<Object, Object> transform;
    public final Function1<Object, Object> keyMapping;

    public EntryMapper(Function1<Object, Object> transform, Function1<Object, Object> keyMapping) {
        this.transform = transform;
        this.keyMapping = keyMapping;
    }

    /**
     * Applies keyMapping only. Callers apply transform to each entry first.
     */
    public Object map(Object key) {
        return keyMapping.invoke(key);
    }
}

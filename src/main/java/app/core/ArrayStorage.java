package app.core;

import androidx.collection.SimpleArrayMap;

import java.util.Objects;

/**
 * Array map whose values can be looked up by position, for the views over its contents.
 */
public class ArrayStorage extends SimpleArrayMap {
    /**
     * Position of the first value equal to value, or -1 when there is none.
     */
    public final int indexOf(Object value) {
        int size = size();
        for (int i = 0; i < size; i++) {
            // Objects.equals lets a null value match a stored null. The scan is linear, and the
            // lowest position wins when values repeat.
            if (Objects.equals(valueAt(i), value)) {
                return i;
            }
        }
        return -1;
    }
}

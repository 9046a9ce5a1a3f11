package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The item groups by key.
 */
public final class GroupIndex {
    /**
     * Iteration follows insertion order, so groups come out in the order they were first put.
     */
    public final Map<Object, ItemGroup> groups = new LinkedHashMap<>();
}

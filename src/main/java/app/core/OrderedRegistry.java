/*
 * Registry whose entries keep insertion order through a LinkedHashMap.
 */
package app.core;

import java.util.LinkedHashMap;

public final class OrderedRegistry extends BaseRegistry {

    public final LinkedHashMap entries = new LinkedHashMap();
}

package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list, for option lists with nothing in them.
 */
public final class EmptyItems {
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}

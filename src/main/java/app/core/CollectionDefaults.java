package app.core;

import java.util.Collections;
import java.util.List;

/** The empty list that stands for "no items" (Kotlin's emptyList). */
public final class CollectionDefaults {
    public static final List defaultItems = Collections.emptyList();

    private CollectionDefaults() {
    }
}

package app.core;

import kotlinx.serialization.descriptors.StructureKind;

/** kotlinx.serialization's structure kinds. */
public final class StructureKinds {
    public static final StructureKind.CLASS CLASS = StructureKind.CLASS.INSTANCE;

    private StructureKinds() {
    }
}

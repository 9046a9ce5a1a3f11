package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * A part of a theme definition that is serialized with it; it has no fields.
 */
public final class ThemeAttributes {
    public static final Companion Companion = new Companion();

    public ThemeAttributes() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** Writes and reads the value as a structure with no elements. */
    public static final class $serializer {
        /**
         * The serial name is the class's full name; decoding always returns this one shared
         * instance.
         */
        public static final KSerializer INSTANCE = new ObjectSerializer("app.core.ThemeAttributes", new ThemeAttributes());

        private $serializer() {
        }
    }
}

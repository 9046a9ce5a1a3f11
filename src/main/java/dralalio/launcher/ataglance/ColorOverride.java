package dralalio.launcher.ataglance;

import android.content.Context;

import app.core.TileContext;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * A colour the user chose for a part of an at-a-glance style, in place of the theme's colour.
 * Stored polymorphically; the palette colour is the one kind there is.
 */
public abstract class ColorOverride {
    public static final Companion Companion = new Companion();

    /** The colour to draw with, or null to keep the theme's. */
    public abstract Integer resolve(Context context, TileContext tileContext);

    public static final class Companion {
        private KSerializer serializer;

        /**
         * Built lazily on first use. synchronized makes concurrent first calls build a single
         * serializer, and every later call returns that same instance.
         */
        public synchronized KSerializer serializer() {
            if (serializer == null) {
                // The class array and the serializer array pair up by position, so a new kind of
                // override must be added to both.
                serializer = new SealedClassSerializer("dralalio.launcher.ataglance.ColorOverride",
                        JvmClassMappingKt.getKotlinClass(ColorOverride.class),
                        new KClass[]{JvmClassMappingKt.getKotlinClass(AtAGlanceStyleColor$PaletteColor.class)},
                        new KSerializer[]{AtAGlanceStyleColor$PaletteColor.$serializer.INSTANCE});
            }
            return serializer;
        }
    }
}

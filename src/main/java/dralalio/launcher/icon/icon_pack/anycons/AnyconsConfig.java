package dralalio.launcher.icon.icon_pack.anycons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.SerializationException;

/**
 * A choice of the built-in Anycons icon pack: its style and that style's options. Its icon pack id
 * is "~nld.", the style's serialized name, then each option's name after a ".". Marble and Basic
 * have no style to store under, so they are hidden from the list of packs.
 */
public abstract class AnyconsConfig {
    private static final String PREFIX = "~nld.";

    /** The style the config is stored under; null for Marble and Basic. */
    public final AnyconsStyle style;
    /**
     * Options are kept in the order encode writes them and decode reads them back; the list cannot
     * be modified.
     */
    public final List<Enum<?>> options;
    public final boolean hidden;

    AnyconsConfig(AnyconsStyle style, Enum<?>... options) {
        this.style = style;
        this.options = Collections.unmodifiableList(Arrays.asList(options));
        // Hidden exactly when there is no style, which happens only for Marble and Basic.
        this.hidden = style == null;
    }

    /** This config's icon pack id, the form decode reads. */
    public final String encode() {
        // Only for configs with a style. For example, new Material(VIVID, BOLD) encodes as
        // "~nld.material.VIVID.BOLD".
        StringBuilder builder = new StringBuilder(PREFIX).append(style.getSerialized());
        for (Enum<?> option : options) {
            // The enum constant's name is written exactly as valueOf reads it back, so renaming a
            // constant makes stored ids fail to decode.
            builder.append('.').append(option.name());
        }
        return builder.toString();
    }

    /** Reads an icon pack id written by encode; SerializationException where it is not one. */
    public static AnyconsConfig decode(String id) {
        if (!id.startsWith(PREFIX)) {
            throw new SerializationException("Not an Anycons icon pack id: " + id);
        }
        // The -1 limit keeps trailing empty parts. "~nld.stellar." leaves one empty part and fails
        // the count of 0, where a plain split would accept it. split always returns at least one
        // element, so remove(0) cannot fail.
        List<String> parts = new ArrayList<>(Arrays.asList(id.substring(PREFIX.length()).split("\\.", -1)));
        String serialized = parts.remove(0);
        AnyconsStyle style = null;
        // Styles are matched by their serialized name, not the enum name: STICKER is found as
        // "sticker".
        for (AnyconsStyle candidate : AnyconsStyle.values()) {
            if (candidate.getSerialized().equals(serialized)) {
                style = candidate;
            }
        }
        if (style == null) {
            throw new SerializationException("Unknown Anycons style: " + serialized);
        }
        // Each case checks the count before reading the parts, so get never goes out of range.
        switch (style) {
            case MATERIAL:
                checkCount(id, parts, 2);
                return new Material(option(Material.Shade.class, parts.get(0)), option(Material.Thickness.class, parts.get(1)));
            case OUTLINE:
                checkCount(id, parts, 2);
                return new Outline(option(Outline.FillType.class, parts.get(0)), option(Outline.Thickness.class, parts.get(1)));
            case OUTLINE_CHROMA:
                checkCount(id, parts, 2);
                return new OutlineChroma(option(OutlineChroma.Thickness.class, parts.get(0)), option(OutlineChroma.ColorPalette.class, parts.get(1)));
            case STICKER:
                checkCount(id, parts, 1);
                return new Sticker(option(Sticker.ColorPalette.class, parts.get(0)));
            case BRIGHT:
                checkCount(id, parts, 1);
                return new Bright(option(Bright.ColorPalette.class, parts.get(0)));
            case DOTS:
                checkCount(id, parts, 2);
                return new Dots(option(Dots.Shape.class, parts.get(0)), option(Dots.ColorPalette.class, parts.get(1)));
            case WATERCOLOR:
                checkCount(id, parts, 1);
                return new Watercolor(option(Watercolor.ColorPalette.class, parts.get(0)));
            case Stellar:
                checkCount(id, parts, 0);
                return new Stellar();
            // Reached only by a style that has no case above.
            default:
                throw new SerializationException("No Anycons config for style: " + serialized);
        }
    }

    private static void checkCount(String id, List<String> parts, int count) {
        if (parts.size() != count) {
            throw new SerializationException("Expected " + count + " options in Anycons icon pack id: " + id);
        }
    }

    /**
     * valueOf is case-sensitive: "vivid" is not VIVID, and is reported as an unknown Shade.
     */
    private static <E extends Enum<E>> E option(Class<E> type, String name) {
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            throw new SerializationException("Unknown " + type.getSimpleName() + ": " + name);
        }
    }

    public static final class Material extends AnyconsConfig {
        public enum Shade { VIVID, DARK }

        public enum Thickness { BOLD, THIN }

        public Material(Shade shade, Thickness thickness) {
            super(AnyconsStyle.MATERIAL, shade, thickness);
        }
    }

    public static final class Sticker extends AnyconsConfig {
        public enum ColorPalette { APP_COLORS, THEME_COLORS, CORAL }

        public Sticker(ColorPalette colorPalette) {
            super(AnyconsStyle.STICKER, colorPalette);
        }
    }

    public static final class Dots extends AnyconsConfig {
        public enum Shape { DOT, DIAMOND }

        public enum ColorPalette { APP_COLORS, THEME_COLORS }

        public Dots(Shape shape, ColorPalette colorPalette) {
            super(AnyconsStyle.DOTS, shape, colorPalette);
        }
    }

    public static final class Outline extends AnyconsConfig {
        public enum FillType { NO_FILL, FILL }

        public enum Thickness { THIN }

        public Outline(FillType fillType, Thickness thickness) {
            super(AnyconsStyle.OUTLINE, fillType, thickness);
        }
    }

    public static final class Watercolor extends AnyconsConfig {
        public enum ColorPalette { APP_COLORS, THEME_COLORS }

        public Watercolor(ColorPalette colorPalette) {
            super(AnyconsStyle.WATERCOLOR, colorPalette);
        }
    }

    /**
     * With no style, a Marble config is hidden and has no id, and decode never returns one.
     */
    public static final class Marble extends AnyconsConfig {
        public enum ColorPalette { WHITE }

        public Marble(ColorPalette colorPalette) {
            super(null, colorPalette);
        }
    }

    public static final class Bright extends AnyconsConfig {
        public enum ColorPalette { APP_COLORS, THEME_COLORS }

        public Bright(ColorPalette colorPalette) {
            super(AnyconsStyle.BRIGHT, colorPalette);
        }
    }

    public static final class Basic extends AnyconsConfig {
        public Basic() {
            super(null);
        }
    }

    /**
     * Stellar has no options, so its whole id is "~nld.stellar".
     */
    public static final class Stellar extends AnyconsConfig {
        public Stellar() {
            super(AnyconsStyle.Stellar);
        }
    }

    public static final class OutlineChroma extends AnyconsConfig {
        public enum Thickness { BOLD }

        public enum ColorPalette { APP_COLORS, THEME_COLORS }

        public OutlineChroma(Thickness thickness, ColorPalette colorPalette) {
            super(AnyconsStyle.OUTLINE_CHROMA, thickness, colorPalette);
        }
    }
}

package app.core;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * The check of a typed hex colour: "#RRGGBB" or "#AARRGGBB" (the '#' may be left out).
 */
public final class TextInputCheck implements Function1 {
    /**
     * Exactly six or eight hex digits with an optional leading '#'. Example: "ff00aa" and
     * "#80ff00aa" match, while "#fff" does not.
     */
    private static final Pattern HEX_COLOR = Pattern.compile("#?([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");

    public final int branch;

    public TextInputCheck(int branch) {
        this.branch = branch;
    }

    public static boolean isHexColor(CharSequence text) {
        // Null never matches, and surrounding whitespace is trimmed before the match.
        return text != null && HEX_COLOR.matcher(text.toString().trim()).matches();
    }

    @Override
    public Object invoke(Object text) {
        return isHexColor((CharSequence) text);
    }
}

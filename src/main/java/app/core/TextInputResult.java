package app.core;

import android.graphics.Color;

import kotlin.jvm.functions.Function1;

/**
 * Takes the typed hex colour: a well-formed one is stored as the custom theme colour (true), a
 * malformed one is refused and nothing is stored (false).
 */
public final class TextInputResult implements Function1 {
    public final int branch;
    public final ThemeColorEditor editor;

    public TextInputResult(int branch, ThemeColorEditor editor) {
        this.branch = branch;
        this.editor = editor;
    }

    @Override
    public Object invoke(Object text) {
        if (!TextInputCheck.isHexColor((CharSequence) text)) {
            return Boolean.FALSE;
        }
        // Trimmed the same way as in the check, so the text that passed is the text that gets
        // parsed.
        String hex = text.toString().trim();
        // Color.parseColor needs the leading '#', so it is added when it was left out. Example:
        // "ff0000" becomes "#ff0000".
        editor.setColor(Color.parseColor(hex.startsWith("#") ? hex : "#" + hex));
        return Boolean.TRUE;
    }
}

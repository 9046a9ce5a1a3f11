package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Turns one list item into its text for TextJoiner; kind is kept as its caller sets it.
 */
public final class ItemFormatter implements Function1<Object, CharSequence> {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object item) {
        // kind is not read; a null item becomes the text "null".
        return String.valueOf(item);
    }
}

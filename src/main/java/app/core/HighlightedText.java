package app.core;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a dialog's highlighted text view (R.layout.dialog_content_highlighted_text) with its
 * text; kind 3 is a secret command's path.
 */
public final class HighlightedText implements Function1<Object, Unit> {
    /**
     * invoke sets the same text for every kind.
     */
    public final int kind;
    public final CharSequence text;

    public HighlightedText(int kind, CharSequence text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Unit invoke(Object view) {
        ((TextView) view).setText(text);
        return Unit.INSTANCE;
    }
}

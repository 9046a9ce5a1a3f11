package app.core;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the shortcut preview of a dialog (layout dialog_content_shortcut_preview, one text view with
 * the launcher's icon): shows the shortcut's label and runs onClick with the preview when tapped.
 */
public final class ChooseAppsAction implements Function1<Object, Object> {
    public final Function1<Object, Object> onClick;
    public final CharSequence label;

    public ChooseAppsAction(Function1<Object, Object> onClick, CharSequence label) {
        this.onClick = onClick;
        this.label = label;
    }

    /** The inflated preview. */
    @Override
    public final Object invoke(Object view) {
        // The cast fails unless the inflated root is the preview TextView.
        TextView preview = (TextView) view;
        preview.setText(label);
        // Each tap runs onClick with the tapped view; binding again replaces the listener.
        preview.setOnClickListener(onClick::invoke);
        return Unit.INSTANCE;
    }
}

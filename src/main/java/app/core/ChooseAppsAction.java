package app.core;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the shortcut preview of a dialog (layout dialog_content_shortcut_preview): shows the
 * shortcut's label and runs onClick with the preview when it is tapped.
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
        View preview = (View) view;
        ((TextView) preview.findViewById(R.id.shortcut_preview_label)).setText(label);
        preview.setOnClickListener(onClick::invoke);
        return Unit.INSTANCE;
    }
}

package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A text link whose tap hands the tapped view to its action.
 */
public final class ClickSpan extends ClickableSpan {
    public final Function1 action;

    public ClickSpan(Function1 action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        // The action gets the view holding the link, and its return value is ignored.
        action.invoke(widget);
    }
}

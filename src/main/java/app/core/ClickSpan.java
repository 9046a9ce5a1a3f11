package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A text link whose tap hands the tapped view to its action.
 */
public final class ClickSpan extends ClickableSpan {
    public final Block action;

    public ClickSpan(Block action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke(widget);
    }
}

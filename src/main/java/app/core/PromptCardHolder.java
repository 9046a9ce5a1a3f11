package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a prompt card that the prompt coroutines fill: title, message, picture and the
 * cancel button.
 */
public final class PromptCardHolder extends BaseViewTransition {
    public final TextView title;
    public final TextView message;
    public final ImageView image;
    public final Button cancel;

    public PromptCardHolder(View card, TextView title, TextView message, ImageView image, Button cancel) {
        // The card is the root view; the other four views are kept as passed in, not looked up.
        super(null, card, false);
        this.title = title;
        this.message = message;
        this.image = image;
        this.cancel = cancel;
    }
}

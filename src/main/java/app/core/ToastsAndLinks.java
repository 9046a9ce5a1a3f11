package app.core;

import android.content.Context;

/**
 * The settings' short messages and link opener.
 */
public final class ToastsAndLinks {
    private ToastsAndLinks() {
    }

    /** Shows message briefly over the context. */
    public static void showToast(Context context, String message) {
        // makeText needs a thread with a Looper, normally the main thread.
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Opens url, as HelpItemFactory.openUrl does. */
    public static void openUrl(Context context, String url) {
        // Delegates entirely to HelpItemFactory, so both open links the same way.
        HelpItemFactory.openUrl(context, url);
    }
}

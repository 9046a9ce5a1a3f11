package app.core;

import java.time.Instant;

/**
 * Dialog helpers. Only the members that the database's files call are here.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    /** The lines that describe a purchase: product, order, time, and whether it is pending. */
    public static String describe(EventData event) {
        StringBuilder builder = new StringBuilder();
        builder.append("sku: ").append(event.getName());
        builder.append("\norder: ").append(event.getMessage());
        builder.append("\ntime: ").append(Instant.ofEpochMilli(event.getTimestamp()));
        if (event.isDeferred()) {
            builder.append("\n(Pending)");
        }
        return builder.toString();
    }

    /** Sets the dialog's message; mask is the default-argument mask of the call. */
    public static void showMessage(MessageDialog dialog, CharSequence message, int mask) {
        dialog.message = message;
    }

    /** Gives the dialog one button with the label. */
    public static void showOptions$default(MessageDialog dialog, CharSequence label, Object action, boolean destructive, boolean keepOpen, Object spacing, int mask) {
        dialog.buttonLabel = label;
    }
}

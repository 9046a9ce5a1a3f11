package app.core;

/**
 * Builds labels; also the type under which the shortcut update task holds its drawer controller.
 */
public interface LabelFormatter {

    /** Appends label and then end to builder and returns the whole text. */
    static String buildLabel(StringBuilder builder, String label, char end) {
        // builder keeps the appended text after the call; pass a fresh one for a lone label.
        builder.append(label);
        builder.append(end);
        return builder.toString();
    }
}

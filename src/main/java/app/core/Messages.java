package app.core;

/**
 * Builds a log message from a text and a number.
 */
public final class Messages {

    private Messages() {
    }

    public static String format(String text, long number) {
        // There is no separator: format("count ", 5) gives "count 5", so text must carry its own
        // space.
        return text + number;
    }
}

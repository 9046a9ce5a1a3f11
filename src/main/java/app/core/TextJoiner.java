package app.core;

import java.util.List;

/**
 * Appends list items to a builder, separated by separator and followed by postfix; past limit
 * items (a negative limit for none) "..." stands for the rest.
 */
public final class TextJoiner {

    private TextJoiner() {
    }

    public static StringBuilder appendJoined(List<?> list, StringBuilder builder, String separator, String postfix,
            ItemFormatter formatter, int limit) {
        int count = 0;
        for (Object item : list) {
            if (count > 0) {
                builder.append(separator);
            }
            // The limit check comes after the separator. Example: [a, b, c] with ", ", postfix "]"
            // and limit 2 gives "a, b, ...]". Limit 0 gives "..." alone, and an empty list gives
            // only the postfix.
            if (limit >= 0 && count == limit) {
                builder.append("...");
                break;
            }
            builder.append(formatter.invoke(item));
            count++;
        }
        return builder.append(postfix);
    }
}

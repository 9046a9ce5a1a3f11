package app.core;

import java.time.Instant;

/**
 * A purchase as the launcher reads it: token (source), product (name), purchase time, order id
 * (message).
 */
public interface EventData {
    String getSource();

    String getName();

    long getTimestamp();

    boolean isDeferred();

    String getMessage();

    String describe();

    /** The lines that describe a purchase: product, order, time, and whether it is pending. */
    static String describe(EventData event) {
        StringBuilder builder = new StringBuilder();
        builder.append("sku: ").append(event.getName());
        builder.append("\norder: ").append(event.getMessage());
        // The time is taken as epoch milliseconds and printed as an ISO-8601 UTC instant.
        builder.append("\ntime: ").append(Instant.ofEpochMilli(event.getTimestamp()));
        // Only pending purchases get a fourth line.
        if (event.isDeferred()) {
            builder.append("\n(Pending)");
        }
        return builder.toString();
    }
}

package app.core;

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
}

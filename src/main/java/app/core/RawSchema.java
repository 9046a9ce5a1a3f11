package app.core;

/**
 * The schema of a message's unknown fields, which MessageSchema keeps beside the message.
 */
public final class RawSchema {
}

package app.core;

/**
 * A payload that MultiFunction wraps in a Wrapper.
 */
public final class Payload {
}

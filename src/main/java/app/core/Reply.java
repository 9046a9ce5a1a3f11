package app.core;

/**
 * A reply that MultiFunction (id 9) writes as JSON.
 */
public final class Reply {
}

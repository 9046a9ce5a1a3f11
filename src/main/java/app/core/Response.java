package app.core;

/**
 * A response a Resolver reads a status code from.
 */
public final class Response {
}

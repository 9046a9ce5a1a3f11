package app.core;

/** A request handed on through a DispatcherImpl. */
public final class DispatchRequest {
}

package app.core;

/** Registry component; only registered, by class, in the module's single definitions. */
public final class ClockProvider implements ListProvider {
}

package app.core;

/**
 * The clock provider as the registry's second module binds it: its secondary type, so a
 * {@code get(ListProvider)} gives the ClockProvider singleton.
 */
public interface ListProvider {
}

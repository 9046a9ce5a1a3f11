package app.core;

/**
 * The arguments a screen is opened with, handed as they are to the component factory of a click.
 */
public interface ScreenArgs {
}

package app.core;

/**
 * One entry of a settings screen, as its click and check listeners receive it.
 */
public class Preference {
}

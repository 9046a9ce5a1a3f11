package app.core;

/** Registry component (single definition 11); FilterEditScreen receives it from the registry. */
public final class ColorScheme {
}

package app.core;

/** Registry component; AppListLoader receives it from the registry. */
public final class ColorPalette {
}

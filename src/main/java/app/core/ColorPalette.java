package app.core;

/**
 * Registry component; AppListLoader receives it from the registry. CategoryHelper is bound as it
 * (SwitchTask 8).
 */
public interface ColorPalette {
}

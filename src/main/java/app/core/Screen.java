package app.core;

/**
 * A setting the icon picker shows; the icon assistant's is a {@link ToggleSetting}.
 */
public interface Screen {
}

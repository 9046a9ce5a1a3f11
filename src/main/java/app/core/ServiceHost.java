package app.core;

/**
 * A registry component handed to its users under this type; the user casts it back to the
 * component it needs (AppIconProvider for app labels).
 */
public interface ServiceHost {
}

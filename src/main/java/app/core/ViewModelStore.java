package app.core;

/**
 * Holds the icon shape screen's state; callers read its selection through the implementing screen.
 */
public interface ViewModelStore {
}

package app.core;

/**
 * The screen that hosts the toolbar search (the home screen).
 */
public interface SearchCallbacks {
}

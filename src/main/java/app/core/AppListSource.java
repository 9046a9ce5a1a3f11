package app.core;

/**
 * Where the app list comes from; the default module binds AppListRepository under this type.
 */
public interface AppListSource {
}

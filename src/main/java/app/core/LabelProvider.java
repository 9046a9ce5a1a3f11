package app.core;

/**
 * Gives labels the forms that the app list sorts and groups them by (LabelProviderImpl).
 */
public interface LabelProvider {
}

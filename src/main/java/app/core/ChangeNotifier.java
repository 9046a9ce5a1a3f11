package app.core;

/**
 * Told that the data changed.
 */
public interface ChangeNotifier {
    /**
     * Carries no details, so listeners must re-read what they need.
     */
    void notifyChanged();
}

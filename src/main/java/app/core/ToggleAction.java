package app.core;

/**
 * The usage breaker's switch, which is turned on once notification access is granted.
 */
public interface ToggleAction {
    /**
     * Called with true once notification access is granted.
     */
    void setChecked(boolean checked);
}

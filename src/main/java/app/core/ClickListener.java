package app.core;

/**
 * Told when a settings entry is clicked; true means the click was handled.
 */
public interface ClickListener {
    /**
     * Called for each click of the entry it is set on.
     */
    boolean onPreferenceClick(Preference preference);
}

/*
 * Callback that receives a preference and its new checked state.
 */
package app.core;

public interface ItemCheckListener {
    void onItemChecked(Preference preference, boolean checked);
}

/*
 * Preference click handler whose action depends on classId. Id 0 opens an external help page and
 * logs a press-kit event; any other id launches PressKitBlock in the owner's scope.
 */
package app.core;

public final class SettingsClickHandler implements ClickListener {
    public final int classId;
    public final SettingsOwner owner;

    public SettingsClickHandler(SettingsOwner settingsOwner, int i) {
        this.classId = i;
        this.owner = settingsOwner;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.classId) {
            case 0:
                SettingsOwner settingsOwner = this.owner;
                ToastsAndLinks.openUrl(settingsOwner.context, "https://help.homescreen.example/article/83-press-kit");
                EventLogger.logPref(AnalyticsEvent.Companion, "pref_press_kit");
                // Both branches return false, reporting the click as not handled.
                return false;
            default:
                SettingsOwner settingsOwner2 = this.owner;
                CoroutineLauncher.launch(settingsOwner2.owner, null, 0, new PressKitBlock(settingsOwner2, null, 19), 3);
                return false;
        }
    }
}

package app.core;

/** Told when the launcher becomes or stops being the default home app. */
public interface DefaultLauncherListener {
    void onDefaultChanged(boolean isDefault, boolean manual);
}

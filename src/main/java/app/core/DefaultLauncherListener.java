package app.core;

/**
 * Told when the launcher becomes or stops being the default home app; DefaultLauncherPresenter is
 * one, and the default module binds it under this type (SurveyStepLambda 8).
 */
public interface DefaultLauncherListener {
    /** isDefault: whether the launcher is now the default; manual: whether the user changed it. */
    void onDefaultChanged(boolean isDefault, boolean manual);
}

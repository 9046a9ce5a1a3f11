package dralalio.launcher.ui;

import android.content.SharedPreferences;

import app.core.DialogManager;
import app.core.EventTracker;
import app.core.FirstStartDialog;
import app.core.FirstStartViewModel;
import app.core.InstallInfo;
import app.core.LauncherPreferences;
import app.core.LauncherSetup;
import app.core.LinkSessionHolder;
import app.core.MediaDataSources;
import app.core.OnboardingConfig;
import app.core.SettingsStore;
import app.core.VideoSources;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The first start: until the terms are accepted, the home screen opens with the first-start dialog
 * (intro, then the terms). The onboarding is version 2; no onboarding video is configured, so the
 * intro shows its fallback image.
 */
final class FirstStart {
    private FirstStart() {
    }

    static void showIfNeeded(HomeActivity activity) {
        SharedPreferences preferences = get(SharedPreferences.class);
        if (preferences.getBoolean(FirstStartViewModel.TERMS_ACCEPTED, false)) {
            return;
        }
        new FirstStartDialog(activity, new FirstStartViewModel(preferences), new DialogManager(),
                new LinkSessionHolder(), new OnboardingConfig(2), new InstallInfo(activity), new SettingsStore(),
                get(LauncherPreferences.class), new EventTracker(), new LauncherSetup(), new MediaDataSources(activity),
                new VideoSources(null, null, null));
    }

    private static <T> T get(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}

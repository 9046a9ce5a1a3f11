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
 * (intro, then the terms), and accepting them goes on to the favourites. The onboarding is version
 * 2; no onboarding video is configured, so the intro shows its fallback image.
 */
final class FirstStart {
    private FirstStart() {
    }

    /**
     * A returning user, whose terms are accepted, gets no dialog and no observer.
     */
    static void showIfNeeded(HomeActivity activity) {
        SharedPreferences preferences = get(SharedPreferences.class);
        if (preferences.getBoolean(FirstStartViewModel.TERMS_ACCEPTED, false)) {
            return;
        }
        FirstStartViewModel viewModel = new FirstStartViewModel(preferences);
        // Once the terms are accepted, the setup goes on with the favourites.
        viewModel.acceptedState.observe(activity, accepted -> {
            // FavoritesSetup checks the boot state again, so a setup already past the favorites
            // opens nothing here.
            if (accepted) {
                FavoritesSetup.showIfNeeded(activity);
            }
        });
        new FirstStartDialog(activity, viewModel, new DialogManager(),
                new LinkSessionHolder(), new OnboardingConfig(2), new InstallInfo(activity), new SettingsStore(),
                get(LauncherPreferences.class), new EventTracker(), new LauncherSetup(), new MediaDataSources(activity),
                new VideoSources(null, null, null));
    }

    /**
     * Same Koin lookup as the other screens; the cast throws on a binding of another type.
     */
    private static <T> T get(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}

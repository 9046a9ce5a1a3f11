package dralalio.launcher.ui;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppFilterStore;
import app.core.AppSelection;
import app.core.AppUsageTracker;
import app.core.FavoritesFragment;
import app.core.FavoritesHost;
import app.core.FirstStartViewModel;
import app.core.GridController;
import app.core.Options;
import app.core.AppFilterScreen;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.context.GlobalContext;

/**
 * The setup flow's favorites step: once the terms are accepted, and until the boot state says the
 * setup got past it (1), the home screen opens the favorites picker in the flow.
 */
public final class FavoritesSetup {
    /** Where the favorites' package names are saved. */
    public static final String FAVORITES_KEY = "dralalio.launcher.key.FAVORITES";
    /**
     * Read with a default of 0, so a fresh install counts as not yet past the favorites step.
     */
    static final String BOOT_STATE = "dralalio.launcher.key.BOOT_STATE";

    private FavoritesSetup() {
    }

    /**
     * Returns null, showing nothing, while the terms are not accepted or once the boot state is 1
     * or more; otherwise the shown picker.
     */
    static FavoritesFragment showIfNeeded(HomeActivity activity) {
        SharedPreferences preferences = get(SharedPreferences.class);
        if (!preferences.getBoolean(FirstStartViewModel.TERMS_ACCEPTED, false) || preferences.getInt(BOOT_STATE, 0) >= 1) {
            return null;
        }
        return show(activity);
    }

    /**
     * Opens the favorites picker with the installed apps, the stored favourites ticked (also the
     * options sheet's edit favorites).
     */
    public static FavoritesFragment show(AppCompatActivity activity) {
        SharedPreferences preferences = get(SharedPreferences.class);
        // The selection starts empty and the saved favourites are added next, so an unset key
        // ticks none.
        AppFilterStore store = new AppFilterStore(FAVORITES_KEY, new AppSelection(new ArrayList(), 0, 0));
        store.apps.selected.addAll(preferences.getStringSet(FAVORITES_KEY, Collections.emptySet()));
        FavoritesHost host = new FavoritesHost(new AppUsageTracker(), store, preferences, get(CoroutineScope.class));
        // Past the setup (boot state 1), as from the options sheet, the flow is already completed.
        host.completed = preferences.getInt(BOOT_STATE, 0) >= 1;
        FavoritesFragment favorites = new FavoritesFragment(host, new AppFilterScreen(activity, store), new GridController(),
                new Options(), FirebaseRemoteConfig.getInstance());
        favorites.show();
        return favorites;
    }

    /**
     * Looks the instance up in Koin's global container; the cast throws if the binding has another
     * type.
     */
    private static <T> T get(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}

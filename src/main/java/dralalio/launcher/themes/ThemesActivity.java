package dralalio.launcher.themes;

import android.os.Bundle;

import app.core.AppActivity;
import app.core.CoroutineLaunch;
import app.core.DeferredTask;
import app.core.ThemeResult;
import app.core.ThemeSession;
import app.core.ThemeStore;
import app.core.ThemeViewModels;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ThemeCardAdapter;
import app.core.ThemeConfig;
import app.core.ThemeListCreator;
import app.core.ThemeSuspendFrame;
import app.core.ThemesCompanion;

import dralalio.launcher.theming.ThemeFileStore;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.context.GlobalContext;

/**
 * The themes screen: on creation it builds the theme list, one ThemeConfig per built-in theme in
 * order, off the main thread, then shows one card per theme (ThemeCardAdapter).
 */
public class ThemesActivity extends AppActivity {
    public static final ThemesCompanion Companion = new ThemesCompanion();

    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /** The theme list once loaded, else null. */
    public List<ThemeConfig> themes;
    /** The theme cards, shown once the list is loaded. */
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeViewModels.of(this).state.current.setValue(new ThemeSession(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null)));
        // One job per selected theme, in the screen's scope.
        CoroutineLaunch.launchDefault(scope, null, 0, new DeferredTask(this, null, 27), 3);
        list = new RecyclerView(this);
        setContentView(list);
        // Starts at once in the main scope. A null theme id still loads the whole list.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> loadThemes(null, continuation));
    }

    /** The scope of the store's work, cancelled when it closes. */
    public CoroutineScope getCoroutineScope() {
        return scope;
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops the list load and the per-theme jobs. A load cancelled before
        // withContext returns never sets themes or shows the cards.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /**
     * Suspends while ThemeListCreator builds the list on the default dispatcher, then keeps it.
     * themeId names the theme asked for; the whole list is loaded whatever it is.
     */
    public final Object loadThemes(String themeId, Continuation continuation) {
        ThemeSuspendFrame frame;
        // Only a frame of this method with the sign bit set is a resumption. Clearing the bit
        // restores the label to state 1. Any other continuation gets a fresh frame, so the method
        // starts at state 0.
        if (continuation instanceof ThemeSuspendFrame && (((ThemeSuspendFrame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ThemeSuspendFrame) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ThemeSuspendFrame(this, continuation);
        }
        Object result = frame.result;
        // State 0 is the first entry, which starts the list build. State 1 is the resume after
        // withContext, where result already holds the list.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = BuildersKt.withContext(Dispatchers.getDefault(), new ThemeListCreator(this, false, null), frame);
                // When suspended, the frame resumes this method later at state 1 with the list in
                // frame.result.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths reach here: the build finishing without suspending, and the resume.
        themes = (List<ThemeConfig>) result;
        // This must come after themes is set, because the cleanup walks that list.
        deleteOrphanedThemeFiles();
        ThemeCardAdapter.show(this, list, themes);
        return Unit.INSTANCE;
    }

    /** The stored theme of a theme id (its file is named by the SHA-256 of the id), or null. */
    public ThemeResult findStoredTheme(String themeId) {
        // Blocks the calling thread until the lookup finishes.
        return (ThemeResult) CoroutineLaunch.runBlocking(new DeferredTask(this, themeId, null, 28));
    }

    /** Deletes the stored theme files that belong to no listed theme. */
    private void deleteOrphanedThemeFiles() {
        // Holds file names, not theme ids. An empty theme list gives an empty set.
        Set<String> kept = new HashSet<>();
        for (ThemeConfig theme : themes) {
            ThemeResult stored = findStoredTheme(theme.id);
            // Themes with no stored file add nothing.
            if (stored != null) kept.add(stored.theme.file.getName());
        }
        CoroutineLaunch.runBlocking(new DeferredTask(new ThemeFileStore(this), kept, null, 29));
    }
}

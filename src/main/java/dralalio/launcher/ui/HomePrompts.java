package dralalio.launcher.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.AppInstallTracker;
import app.core.AppRepository;
import app.core.AppRepositoryImpl;
import app.core.DialogPresenter;
import app.core.DefaultLauncherPresenter;
import app.core.InstallTrackerImpl;
import app.core.NavigationConfig;
import app.core.OnboardingManager;
import app.core.Prompt;
import app.core.PromptContext;
import app.core.PromptFactory;
import app.core.PromptProvider;
import app.core.PromptType;
import app.core.NavigationSettings;

import java.util.Map;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The home screen's prompt cards: on each resume the launcher checks whether it is the default home
 * app (which DefaultLauncherPresenter hears), and each prompt whose provider, as registered with the
 * OnboardingManager, says it should show is built and shown as a card. The home screen is also where
 * the app repository starts its intent requests, where its resume signal comes from, and where the
 * dialogs that the install tracker carries are shown.
 */
public final class HomePrompts {

    private HomePrompts() {
    }

    private static <T> T get(Class<T> type) {
        // No cast here: a binding of another type shows at the caller's cast or first use.
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    public static void attach(AppCompatActivity activity, ViewGroup root) {
        // Built here if not yet: the presenter registers its prompts and its default-change listener.
        get(DefaultLauncherPresenter.class);
        OnboardingManager onboarding = get(OnboardingManager.class);
        NavigationSettings widgets = (NavigationSettings) get(NavigationConfig.class);
        AppRepositoryImpl repository = (AppRepositoryImpl) get(AppRepository.class);
        InstallTrackerImpl tracker = (InstallTrackerImpl) get(AppInstallTracker.class);
        LinearLayout cards = new LinearLayout(activity);
        cards.setOrientation(LinearLayout.VERTICAL);
        // This activity stays the host until onDestroy below clears it.
        repository.setHost(activity);
        tracker.liveData.observe(activity, value -> {
            if (value instanceof DialogPresenter.DialogRequest) {
                // Cleared before showing: LiveData hands its last value to every new observer, so
                // a rebuilt home screen would show the same dialog again.
                tracker.liveData.setValue(null);
                ((DialogPresenter.DialogRequest) value).show(activity);
            }
        });
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                widgets.checkDefaultLauncher(false);
                repository.onResume();
                // Rebuilt on every resume, so a prompt whose condition changed while away appears
                // or goes.
                showCards(activity, root, cards, onboarding);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                // Cleared only while still this activity, since a newer home screen may already
                // have set itself as host.
                if (repository.getHost() == activity) {
                    repository.setHost(null);
                }
            }
        });
    }

    /** The cards stand at the bottom of root while there is one to show. */
    private static void showCards(AppCompatActivity activity, ViewGroup root, LinearLayout cards,
            OnboardingManager onboarding) {
        // Each call drops the old cards and builds them anew, so none is doubled.
        cards.removeAllViews();
        PromptFactory factory = new PromptFactory(activity);
        for (Map.Entry<PromptType, PromptProvider> entry : onboarding.providers.entrySet()) {
            if (!entry.getValue().shouldShowPrompt(entry.getKey())) {
                continue;
            }
            Prompt prompt = entry.getValue().buildPrompt(entry.getKey(), new PromptContext(entry.getKey(), factory));
            LinearLayout card = new LinearLayout(activity);
            card.setOrientation(LinearLayout.VERTICAL);
            // 16 dp in pixels: on a density-2 screen, 32 px.
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            card.setPadding(padding, padding, padding, padding);
            TextView text = new TextView(activity);
            // A prompt without a title shows its message instead.
            text.setText(prompt.getTitle() != null ? prompt.getTitle() : prompt.getMessage());
            card.addView(text);
            Button button = new Button(activity);
            button.setText(prompt.getButton());
            // The icon is a drawable resource at the start side; 0 leaves the other sides empty.
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(prompt.getButtonIcon(), 0, 0, 0);
            button.setOnClickListener(view -> prompt.getOnClick().invoke(view));
            card.addView(button);
            cards.addView(card);
        }
        // With no cards the container leaves the root. It is added only while it has no parent,
        // since adding a view that has one throws.
        if (cards.getChildCount() == 0) {
            root.removeView(cards);
        } else if (cards.getParent() == null) {
            root.addView(cards, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }
}

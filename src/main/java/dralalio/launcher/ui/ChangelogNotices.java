package dralalio.launcher.ui;

import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AnalyticsTracker;
import app.core.ChangelogNotice;
import app.core.ChangelogTracker;
import app.core.ConnectionHolder;
import app.core.CoroutineLauncher;
import app.core.MapScreen;
import app.core.NoticeBoard;
import app.core.NoticeType;
import app.core.PromptCardHolder;
import app.core.PromptStyle;
import app.core.RatePromptController;
import app.core.ShowBitmapPromptContinuation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dralalio.launcher.R;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.context.GlobalContext;

/**
 * The home screen's notice board: on start the changelog tracker posts the oldest changelog entry
 * newer than the stored version code, and the board's notice shows as a card at the top, with its
 * close and okay buttons; the card's texts and picture are put on by the bitmap prompt coroutine.
 */
final class ChangelogNotices {
    private ChangelogNotices() {
    }

    static ChangelogTracker attach(HomeActivity activity, ViewGroup root) {
        NoticeBoard board = new NoticeBoard();
        // The prompt coroutines run in this shared scope, not in the activity's own.
        CoroutineScope scope = get(CoroutineScope.class);
        LinearLayout cards = new LinearLayout(activity);
        cards.setOrientation(LinearLayout.VERTICAL);
        // Pins the card column to the top, as tall as its cards.
        root.addView(cards, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Observes with the activity as lifecycle owner.
        board.notices.observe(activity, notices -> {
            // The column is rebuilt on every change, so at most one changelog card shows. Each
            // rebuild builds a new card and starts a new prompt coroutine.
            cards.removeAllViews();
            // Only the changelog notice is shown here. Other notice types are ignored.
            Object notice = notices.get(NoticeType.CHANGELOG);
            if (notice != null) {
                cards.addView(card(activity, scope, (ChangelogNotice) notice));
            }
        });
        // The tracker gets the same board, so what it posts reaches the observer above.
        return new ChangelogTracker(get(SharedPreferences.class), get(AnalyticsTracker.class), board,
                get(RatePromptController.class), get(MapScreen.class), get(ConnectionHolder.class),
                FirebaseRemoteConfig.getInstance());
    }

    private static LinearLayout card(HomeActivity activity, CoroutineScope scope, ChangelogNotice notice) {
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels. A density of 2.75 gives 44 px.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        card.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        TextView message = new TextView(activity);
        ImageView image = new ImageView(activity);
        Button close = new Button(activity);
        Button okay = new Button(activity);
        card.addView(title);
        card.addView(message);
        card.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        card.addView(close);
        card.addView(okay);
        close.setText(R.string.button_close);
        // Both callbacks receive the notice they belong to.
        close.setOnClickListener(view -> notice.onClose.invoke(notice));
        okay.setText(R.string.button_okay);
        okay.setOnClickListener(view -> notice.onConfirm.invoke(notice));
        // The holder takes the close button but not the okay button.
        PromptCardHolder holder = new PromptCardHolder(card, title, message, image, close);
        // The title's default text colour is captured before the prompt sets any text.
        PromptStyle style = new PromptStyle(title.getCurrentTextColor(), 0);
        // The title and message are passed as plain strings.
        CoroutineLauncher.launch(scope, null, 0, new ShowBitmapPromptContinuation(holder, notice.entry.title.toString(),
                notice.entry.message.toString(), true, style, false, null, null), 3);
        return card;
    }

    private static <T> T get(Class<T> type) {
        // No qualifier, so Koin's default binding of the type is used. A binding of another type
        // throws ClassCastException.
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}

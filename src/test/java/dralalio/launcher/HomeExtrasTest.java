package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieCompositionFactory;

import app.core.AdapterBaseBridge;
import app.core.AppIconProvider;
import app.core.AppLabel;
import app.core.BaseViewTransition;
import app.core.ConfettiHost;
import app.core.ConfettiOverlayCoroutineKt;
import app.core.ConfettiSource;
import app.core.Entry;
import app.core.ItemEventListener;
import app.core.ItemListSource;
import app.core.ItemOptionsSheet;
import app.core.ItemSource;
import app.core.NotificationRecord;
import app.core.NotificationEntity;
import app.core.NotificationStore;
import app.core.OwnerEventListener;
import app.core.RecentUsageHistory;
import app.core.RuleEntry;
import app.core.SelectionOptions;
import app.core.WidgetStackAdapter;

import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen's extras as the started program reaches them: an app's notification pop-up, the
 * widget stack, the confetti overlay and the recent-usage ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeExtrasTest {
    /**
     * One minute in milliseconds, the unit of the start_time values compared against
     * System.currentTimeMillis() below.
     */
    private static final long MINUTE = 60_000L;

    /**
     * Returns the instance Koin's global context holds for type, with no qualifier and no
     * parameters; the cast fails if the registry yields another type.
     */
    private static <T> T component(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    @Test
    public void longPressedAppShowsItsStoredNotificationsInATileThatExpands() throws Exception {
        Database db = component(Database.class);
        // The notification listener stores rows off the main thread, as Room requires.
        Thread listener = new Thread(() -> {
            db.notificationDao().insert(new NotificationRecord(
                    new NotificationEntity(0, 7, 0, 1000L, 1000L, 0L, 0, 3, 0, 0, NotificationCategory.fromInt(0), 0),
                    new RuleEntry(0, 0, "com.example.mail", "inbox", null, "Inbox")));
            db.notificationDao().insert(new NotificationRecord(
                    new NotificationEntity(0, 8, 0, 2000L, 2000L, 0L, 0, 3, 0, 0, NotificationCategory.fromInt(0), 0),
                    new RuleEntry(0, 0, "com.example.maps", "nav", null, "Navigation")));
        });
        // Joined before the sheet is built, so both rows are stored when the popup reads them.
        listener.start();
        listener.join();

        // Only Mail is long-pressed, so only rows for com.example.mail may appear; the maps row
        // must stay out.
        ItemOptionsSheet sheet = ItemOptionsSheetTest.longPressMail();
        // The notification tile is the second child of the sheet list's parent, placed right after
        // the list.
        View tile = ((ViewGroup) sheet.recyclerView.getParent()).getChildAt(1);
        ViewGroup conversations = tile.findViewById(R.id.conversation_list);
        View chip = ((ViewGroup) tile.findViewById(R.id.chip_group)).getChildAt(0);

        // One conversation, not two: the Navigation row belongs to com.example.maps.
        assertEquals(1, conversations.getChildCount());
        assertEquals("Inbox", ((TextView) conversations.getChildAt(0)).getText().toString());
        // The list starts collapsed, and each chip tap toggles it, so two taps return it to GONE.
        assertEquals(View.GONE, conversations.getVisibility());
        chip.performClick();
        assertEquals(View.VISIBLE, conversations.getVisibility());
        chip.performClick();
        assertEquals(View.GONE, conversations.getVisibility());
        // An app with no stored notifications has no tile.
        assertNull(component(NotificationStore.class).openPopup(db, new ItemEventListener() {
        }, new FrameLayout(sheet.getContext()), "com.example.notes"));
    }

    @Test
    public void widgetStackListsElementsAndRefusesDropAndMove() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        WidgetStackAdapter owner = new WidgetStackAdapter(new ItemListSource() {
        }, new SelectionOptions(), new OwnerEventListener());
        WidgetStackAdapter stack = new WidgetStackAdapter(new ItemSource() {
            @Override
            public List getItems() {
                return Collections.emptyList();
            }

            @Override
            public boolean hasNoPlayableItems() {
                return true;
            }
        }, owner, new SelectionOptions());
        // Entries are set directly, so the ItemSource above supplies nothing to the rows.
        stack.entries = Arrays.asList(new Entry("Clock"), new Entry("Weather"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new AdapterBaseBridge(stack));
        // Attached, then measured and laid out by hand, so the RecyclerView creates its rows
        // without a frame pass; 800 px of height holds both rows.
        activity.getOverlayContainer().addView(list, new ViewGroup.LayoutParams(600, 800));
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);

        assertEquals(2, list.getChildCount());
        assertEquals("Clock", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Weather", ((TextView) list.getChildAt(1)).getText().toString());
        // Move and drop are asked of the owner adapter, which must refuse both by returning false.
        assertFalse(owner.onItemMove(0, 1));
        assertFalse(owner.onDrop(new BaseViewTransition(owner, new View(activity), false) {
        }, 0));
    }

    @Test
    public void confettiFadesInWaitsFadesOutAndIsRemoved() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        ConfettiSource source = new ConfettiSource();
        ConfettiHost host = new ConfettiHost(activity, source);
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ConfettiOverlayCoroutineKt.ConfettiOverlayCoroutine(true, host, 0, "update", continuation));
        ViewGroup overlay = activity.getOverlayContainer();

        // Three seconds of main-looper time is enough to finish the fade-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, overlay.getChildCount());
        assertEquals(1f, overlay.getChildAt(0).getAlpha(), 0.01f);
        // The placeholder art is a valid Lottie animation.
        assertNotNull(LottieCompositionFactory.fromRawResSync(activity, R.raw.animation_confetti).getValue());
        // Still running: the overlay waits for the source's result before fading out.
        assertFalse(job.isCompleted());

        // Completing the wait lets the fade-out start; the next three seconds cover it and the
        // view's removal.
        source.getMade().complete("done");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, overlay.getChildCount());
        assertTrue(job.isCompleted());

        // Cancelled while it waits, the confetti goes too.
        ConfettiHost waiting = new ConfettiHost(activity, new ConfettiSource());
        Job cancelled = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ConfettiOverlayCoroutineKt.ConfettiOverlayCoroutine(true, waiting, 0, "update", continuation));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, overlay.getChildCount());
        // Cancelling during the wait must also remove the view; idle() then runs the queued
        // main-thread work.
        cancelled.cancel(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, overlay.getChildCount());
    }

    /**
     * Registers a package with Robolectric's package manager; nonLocalizedLabel gives it a label
     * without string resources.
     */
    private static void installApp(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Writes a session row straight into the table with duration, offset and flags all zero; appId
     * must be an internal_id from AppUseId.
     */
    private static void use(Database db, int appId, long startTime) {
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO AppUseSession (app_id, start_time, duration, time_zone_offset, flags) VALUES (?, ?, 0, 0, 0)",
                new Object[]{appId, startTime});
    }

    @Test
    public void recentUsageRanksDecayedUseAndKeepsTheLatestAppWithinFifteenMinutes() {
        Robolectric.setupActivity(HomeActivity.class);
        Database db = component(Database.class);
        installApp("com.example.mail", "Mail");
        installApp("com.example.maps", "Maps");
        installApp("com.example.notes", "Notes");
        String[] packages = {"com.example.mail", "com.example.maps", "com.example.notes"};
        // The internal ids are 1, 2 and 3, in the order of packages; use() refers to apps by these
        // numbers.
        for (int i = 0; i < packages.length; i++) {
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO AppUseId (internal_id, package_name) VALUES (?, ?)", new Object[]{i + 1, packages[i]});
        }
        long now = System.currentTimeMillis();
        // Mail four times and Maps three times within the hour; Notes twice with the latest use (below a weight of 1);
        // Maps twenty days ago, outside the 14 days.
        for (int i = 0; i < 4; i++) {
            // Mail at 60, 59, 58 and 57 minutes ago.
            use(db, 1, now - 60 * MINUTE + i * MINUTE);
        }
        for (int i = 0; i < 3; i++) {
            // Maps at 50, 49 and 48 minutes ago.
            use(db, 2, now - 50 * MINUTE + i * MINUTE);
        }
        use(db, 3, now - 40 * MINUTE);
        // 20 × 24 × 60 = 28,800 minutes, or 1,728,000,000 ms, before now.
        use(db, 2, now - 20L * 24 * 60 * MINUTE);
        // The latest use, 15 minutes ago less 10 seconds: Notes.
        use(db, 3, now - 15 * MINUTE + 10_000L);

        AppIconProvider provider = component(AppIconProvider.class);
        RecentUsageHistory history = new RecentUsageHistory(db, provider);
        // Two ranked items: Mail (four recent uses) before Maps (three). Notes is not among them.
        assertEquals(2, history.items.size());
        assertEquals("Mail", ((AppLabel) history.items.get(0)).label);
        assertEquals("Maps", ((AppLabel) history.items.get(1)).label);
        assertNotNull(history.latestEntry);
        assertEquals("Notes", history.latestEntry.label);

        // Past the edge: the latest use 15 minutes ago and 10 seconds more is not kept.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM AppUseSession WHERE start_time > ?", new Object[]{now - 16 * MINUTE});
        // now − 900,000 − 10,000 ms: 15 min 10 s ago, just past the 15-minute limit.
        use(db, 3, now - 15 * MINUTE - 10_000L);
        assertNull(new RecentUsageHistory(db, provider).latestEntry);
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen's app list: the installed apps under the clock, the
 * toolbar search over them, and launching an app from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAppListTest {

    /** Registers an app with a MAIN/LAUNCHER activity labelled label with the package manager. */
    static void registerApp(String packageName, String label) {
        // Static so other tests can register apps too. addActivityIfNotPresent keeps a repeated
        // registration from adding a second activity. nonLocalizedLabel gives the label without a
        // string resource. The MAIN/LAUNCHER filter is what puts the app in launcher queries.
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName component = new ComponentName(packageName, packageName + ".MainActivity");
        ActivityInfo info = shadowOf(packageManager).addActivityIfNotPresent(component);
        info.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packageManager).addIntentFilterForActivity(component, filter);
    }

    @Before
    public void registerApps() {
        registerApp("com.example.alpha", "Alpha");
        registerApp("com.example.beta", "Beta");
    }

    private static List<String> shownLabels(HomeActivity activity) {
        // Lets list updates posted to the main looper apply before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.app_list);
        List<String> labels = new ArrayList<>();
        // Reads only the attached rows; with two or three apps every row is laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.app_label)).getText().toString());
        }
        return labels;
    }

    private static View row(HomeActivity activity, String label) {
        RecyclerView list = activity.findViewById(R.id.app_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.app_label)).getText().toString())) {
                return row;
            }
        }
        // Throws rather than returning null, so a missing row fails with its label.
        throw new AssertionError("no row " + label);
    }

    @Test
    public void homeListsTheInstalledApps() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        List<String> labels = shownLabels(activity);
        assertTrue(labels.toString(), labels.contains("Alpha") && labels.contains("Beta"));
        // Rows are in label order: Alpha comes before Beta.
        assertTrue(labels.indexOf("Alpha") < labels.indexOf("Beta"));
    }

    @Test
    public void typingFiltersPublishesTheQueryAndTheKeyboardAndToolbarGo() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        EditText search = activity.findViewById(R.id.toolbar_text);
        search.requestFocus();
        // Lower-case "alp" still matches "Alpha". The query is published as typed.
        search.setText("alp");
        assertEquals("alp", activity.navigationState.searchQuery.getValue());
        assertEquals(List.of("Alpha"), shownLabels(activity));

        // The keyboard is shown first, so its being hidden afterwards comes from the search
        // action.
        activity.getInputMethodManager().showSoftInput(search, 0);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shadowOf(activity.getInputMethodManager()).isSoftInputVisible());

        View box = activity.findViewById(R.id.toolbar_box);
        search.setText("");
        activity.backStackState.toolbarVisibility.setValue(View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Hiding leaves the box INVISIBLE, not GONE, so it keeps its place in the layout. One
        // second lets the animation end.
        assertEquals(View.INVISIBLE, box.getVisibility());
        activity.backStackState.toolbarVisibility.setValue(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, box.getVisibility());
        // Showing again must bring the box back to its resting position, not only make it visible.
        assertEquals(0f, box.getTranslationY(), 0f);
    }

    @Test
    public void emptySearchShowsTheWholeList() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        List<String> all = shownLabels(activity);
        EditText search = activity.findViewById(R.id.toolbar_text);
        search.setText("bet");
        // Clearing the query after a filter restores the same list and ends the search.
        search.setText("");
        assertEquals(all, shownLabels(activity));
        assertEquals(Boolean.FALSE, activity.navigationState.searchActive.getValue());
    }

    @Test
    public void tappingARowLaunchesTheAppWithTheScaleUpAnimation() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        shownLabels(activity);
        row(activity, "Beta").performClick();
        // The launch is recorded with its options bundle, which holds the animation type.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(new ComponentName("com.example.beta", "com.example.beta.MainActivity"), started.intent.getComponent());
        // ActivityOptions.ANIM_SCALE_UP
        assertEquals(2, started.options.getInt("android:activity.animType"));
    }

    @Test
    public void launchingAnAppThatIsGoneShowsNotAvailable() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        shownLabels(activity);
        Application application = RuntimeEnvironment.getApplication();
        // The package is removed after the list is built, so the Alpha row still shows.
        // checkActivities(true) makes a launch of an unresolvable component throw, and the home
        // screen reports that as a toast.
        shadowOf(application.getPackageManager()).removePackage("com.example.alpha");
        shadowOf(application).checkActivities(true);
        row(activity, "Alpha").performClick();
        assertEquals(application.getString(R.string.error_app_not_available), ShadowToast.getTextOfLatestToast());
    }
}

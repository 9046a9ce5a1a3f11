package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.InvitePromotionTrigger;
import app.core.NavigationConfig;
import app.core.PromotionHost;
import app.core.PromotionType;
import app.core.NavigationSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen's set-as-default and update prompt cards (DefaultLauncherPresenter), their
 * dialogs (DialogSetup) and the home role request (RequestHomeRoleAction); the invite promotion.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultHomePromptsTest {

    @Test
    public void notDefaultCardAsksForHomeRoleThenShowsTroubleshooting() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Another activity answering the home intent keeps this app from being the default home,
        // which makes the card show.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), activity("com.other.home"));
        // Without an available home role the retry could not build a role request.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_HOME);
        // The controller is kept so pause then resume can stand for coming back from the settings
        // or the role screen.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        View root = controller.get().findViewById(R.id.home_root);
        find(root, app.getString(R.string.select_home_first_time));
        find(root, app.getString(R.string.button_sure)).performClick();
        // "Select as default home app": Switch leads to "Almost done", whose Set as default opens the home settings.
        clickButton(ShadowDialog.getLatestDialog(), app.getString(R.string.button_switch));
        assertEquals(app.getString(R.string.almost_done), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        clickButton(ShadowDialog.getLatestDialog(), app.getString(R.string.button_set_as_default));
        // Clicks post work to the main looper, and the started activity is only there after an
        // idle.
        idle();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Coming back while com.other.home still resolves counts as not default.
        controller.pause().resume();
        idle();
        // Still not default: the retry dialog; retrying asks for the home role.
        clickButton(ShadowDialog.getLatestDialog(), app.getString(R.string.purchase_failed_button_retry));
        // The role request is built on the IO dispatcher: wait for it. The activity also records the
        // home settings started from the card.
        List<String> started = new ArrayList<>();
        // This waits at most 50 rounds of 100 ms, about 5 s. Each round drains every queued start
        // in order, so the role request is found even behind the home settings.
        for (int tries = 0; tries < 50 && !started.contains(RoleManager.ACTION_REQUEST_ROLE); tries++) {
            Thread.sleep(100);
            idle();
            for (ShadowActivity.IntentForResult next; (next = shadowOf(controller.get()).getNextStartedActivityForResult()) != null; ) {
                started.add(next.intent.getAction());
            }
        }
        // On failure the message lists every action that was started.
        assertTrue(started.toString(), started.contains(RoleManager.ACTION_REQUEST_ROLE));
        // Coming back from the role request without the role leaves the app not default.
        controller.pause().resume();
        idle();
        // Declining leads to the troubleshooting dialog checked below.
        clickButton(ShadowDialog.getLatestDialog(), app.getString(R.string.button_not_now));
        idle();
        Dialog troubleshooting = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.troubleshoot_launcher_not_staying_as_default_title),
                ((TextView) troubleshooting.findViewById(R.id.dialog_title)).getText().toString());
        find(troubleshooting.findViewById(R.id.dialog_content), app.getString(R.string.pref_switch_launcher));
    }

    /** I am unsure leads to "Not sure yet?"; its Not now to the reminder, whose Set as default opens the home settings. */
    @Test
    public void unsureLeadsToNotSureYetThenTheReminder() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), activity("com.other.home"));
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        find(activity.findViewById(R.id.home_root), app.getString(R.string.button_sure)).performClick();
        assertEquals(app.getString(R.string.onboarding_select_as_default_dialog_title), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        clickButton(ShadowDialog.getLatestDialog(), app.getString(R.string.button_i_am_unsure));
        find(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content), app.getString(R.string.set_default_launcher_unsure_dialog_message_v2));
        clickButton(ShadowDialog.getLatestDialog(), app.getString(R.string.button_not_now));
        find(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content), app.getString(R.string.set_default_launcher_unsure_dialog_message));
        clickButton(ShadowDialog.getLatestDialog(), app.getString(R.string.button_set_as_default));
        idle();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /**
     * With no other home activity registered, this app is the only home and no card may offer to
     * set it.
     */
    @Test
    public void defaultLauncherShowsNoSetDefaultCard() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        assertNull(findOrNull(activity.findViewById(R.id.home_root), activity.getString(R.string.button_sure)));
    }

    @Test
    public void updateCardsOpenStoreOrDownloadLink() {
        Application app = RuntimeEnvironment.getApplication();
        // The bound NavigationConfig has to be the NavigationSettings implementation for these
        // flags to be writable.
        NavigationSettings widgets = (NavigationSettings) get(NavigationConfig.class);
        widgets.shouldPromptUpdate = true;
        widgets.updateIssue = true;
        // With this link set, the update item opens it directly when no store resolves.
        FirebaseRemoteConfig.getInstance().setValueForTest("external_download_link", "https://downloads.test/launcher.apk");
        try {
            HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
            View root = activity.findViewById(R.id.home_root);
            find(root, app.getString(R.string.update_prompt_issue_title));
            find(root, app.getString(R.string.button_okay)).performClick();
            // The update dialog (DialogSetup 0): its update item opens the download link without a store.
            find(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content),
                    app.getString(R.string.update_prompt_positive)).performClick();
            assertEquals(Uri.parse("https://downloads.test/launcher.apk"), shadowOf(app).getNextStartedActivity().getData());

            // Without the issue flag the card becomes the outdated variant. Once the Play Store
            // resolves the market URI, updating goes there.
            widgets.updateIssue = false;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=dralalio.launcher")),
                    activity("com.android.vending"));
            // A fresh activity shows the card for the changed flags.
            HomeActivity second = Robolectric.setupActivity(HomeActivity.class);
            View secondRoot = second.findViewById(R.id.home_root);
            find(secondRoot, app.getString(R.string.update_prompt_outdated_title));
            find(secondRoot, app.getString(R.string.button_learn_more)).performClick();
            // The outdated dialog (UiTaskLambda 3): its update button opens the store page.
            clickButton(ShadowDialog.getLatestDialog(), app.getString(R.string.update_prompt_positive));
            Intent store = shadowOf(app).getNextStartedActivity();
            assertEquals("com.android.vending", store.getComponent().getPackageName());
            assertEquals("market://details?id=dralalio.launcher", store.getDataString());
        } finally {
            // These are reset even when an assertion fails. updateIssue is already false by this
            // point unless the first half failed.
            FirebaseRemoteConfig.getInstance().setValueForTest("external_download_link", null);
            widgets.shouldPromptUpdate = false;
        }
    }

    @Test
    public void invitePromotionReachesPromotionHost() {
        Robolectric.setupActivity(HomeActivity.class);
        PromotionHost host = get(PromotionHost.class);
        new InvitePromotionTrigger(host).trigger();
        // The host queues itself under INVITE_PROMOTION instead of acting at once.
        assertSame(host, host.eventBus.pending.get(PromotionType.INVITE_PROMOTION));
    }

    /**
     * Resolves from the global Koin context by Kotlin class, with no qualifier and no parameters.
     * Koin must already be started by the application.
     */
    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * Holds only the fields the package manager shadow needs to resolve an activity. The name is
     * the package plus ".Main", e.g. "com.other.home.Main".
     */
    private static ResolveInfo activity(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        return info;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the button bar is searched, so the same text in the content is never clicked by
     * mistake.
     */
    private static void clickButton(Dialog dialog, String text) {
        find(dialog.findViewById(R.id.dialog_buttons), text).performClick();
    }

    private static View find(View view, String text) {
        View found = findOrNull(view, text);
        if (found == null) {
            throw new AssertionError("No view shows \"" + text + "\"");
        }
        return found;
    }

    /**
     * Depth-first, and the first match wins. contentEquals compares characters, so styled text
     * matches too. A non-clickable match inside a clickable row yields the row, repeated at each
     * level on the way up.
     */
    private static View findOrNull(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findOrNull(group.getChildAt(i), text);
                if (found != null) {
                    // A row with the text is the clickable part.
                    return found.isClickable() || !group.isClickable() ? found : group;
                }
            }
        }
        return null;
    }
}

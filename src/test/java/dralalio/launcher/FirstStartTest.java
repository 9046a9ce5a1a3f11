package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.EventLogger;
import app.core.FirstStartViewModel;

import dralalio.launcher.ui.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The first start: the home screen opens with the intro and then the terms; accepting them sends
 * the completion event and closes the dialog for good, declining closes the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    /** Starts the home screen as a returning user: the terms were accepted on an earlier start. */
    static void returningUser() {
        // Both values are committed at once, before any activity reads them. The accepted terms
        // skip the intro, and boot state 1 skips the favorites picker.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(FirstStartViewModel.TERMS_ACCEPTED, true).putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
    }

    /**
     * Stops at resumed but not yet visible, so the pre-draw listener below is in place before the
     * first draw.
     */
    private static ActivityController<HomeActivity> startToTerms() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create().start().resume();
        HomeActivity activity = controller.get();
        // The intro: the logo shows, the terms wait.
        assertTrue(activity.firstStartShowing);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logo).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.terms_container).getVisibility());
        // A layout pass while the terms come in leaves them coming: the text and button show.
        View termsView = activity.findViewById(R.id.terms_container);
        View legalText = activity.findViewById(R.id.legal_text);
        // Fires only while the container is visible and the text is not yet. It returns true so
        // the draw still goes ahead.
        termsView.getViewTreeObserver().addOnPreDrawListener(() -> {
            if (termsView.getVisibility() == View.VISIBLE && legalText.getVisibility() != View.VISIBLE) {
                termsView.getViewTreeObserver().dispatchOnGlobalLayout();
            }
            return true;
        });
        controller.visible();
        // Five seconds of fake time must cover the whole intro sequence up to the shown terms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Then the fallback image, the slogan and the terms with their two links.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_fallback_image).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.logo).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.terms_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.legal_text).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_positive).getVisibility());
        assertEquals(activity.getString(R.string.introduction_message_v2),
                ((TextView) activity.findViewById(R.id.slogan)).getText().toString());
        Spanned terms = (Spanned) ((TextView) activity.findViewById(R.id.legal_text)).getText();
        // Exactly two links, one of them the privacy policy.
        assertEquals(2, terms.getSpans(0, terms.length(), ClickableSpan.class).length);
        assertTrue(terms.toString().contains(activity.getString(R.string.terms_privacy_policy)));
        return controller;
    }

    @Test
    public void acceptSendsTheEventAndTheDialogDoesNotComeBack() {
        HomeActivity activity = startToTerms().get();
        // Earlier logs are cleared, so the single event below must come from the accept click.
        ShadowLog.clear();
        activity.findViewById(R.id.button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag(EventLogger.TAG).size());
        String event = ShadowLog.getLogsForTag(EventLogger.TAG).get(0).msg;
        assertTrue(event, event.startsWith("first_start_completed") && event.contains("package=dralalio.launcher"));
        // The logo is removed from the hierarchy, not just hidden.
        assertNull(activity.findViewById(R.id.logo));
        assertFalse(activity.firstStartShowing);
        assertFalse(activity.isFinishing());
        // The setup goes on with the favourites picker.
        assertNotNull(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Select favorites"));

        // A fresh instance reads the stored acceptance and starts without the intro.
        HomeActivity next = Robolectric.setupActivity(HomeActivity.class);
        assertNull(next.findViewById(R.id.logo));
        assertFalse(next.firstStartShowing);
        // Its background left the home screen with it.
        assertEquals(((ViewGroup) next.findViewById(R.id.home_root)).getChildCount(),
                ((ViewGroup) activity.findViewById(R.id.home_root)).getChildCount());
    }

    @Test
    public void declineClosesTheHomeScreen() {
        ActivityController<HomeActivity> controller = startToTerms();
        controller.get().findViewById(R.id.button_negative).performClick();
        assertTrue(controller.get().isFinishing());
        // The flag is only cleared once the finished activity is torn down.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().firstStartShowing);
    }
}

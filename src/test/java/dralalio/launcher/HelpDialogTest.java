package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.EventLogger;
import app.core.HelpItemFactory;
import app.core.HelpItemType;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The help dialog over HomeActivity: its six sections, their link rows, and the section fallback.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpDialogTest {
    /**
     * Listed in section order: TITLES[i] belongs to the i-th category row of the dialog.
     */
    private static final int[] TITLES = {
            R.string.help_dialog_section_how_to_title, R.string.help_dialog_section_pro_help_title,
            R.string.help_dialog_section_community_title, R.string.help_dialog_section_bug_reports_title,
            R.string.help_dialog_contact_support_title, R.string.help_dialog_section_feature_requests_title,
    };
    /**
     * Link rows per section, in TITLES order. The community and contact support sections have
     * none.
     */
    private static final int[] LINK_ROWS = {4, 7, 0, 4, 0, 4};

    @Test
    public void helpDialogOpensEachSectionOverHome() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        HelpItemFactory help = new HelpItemFactory(activity);
        for (int i = 0; i < TITLES.length; i++) {
            // The dialog is opened again on each pass, because a section click leaves the section
            // dialog as the latest one.
            help.open();
            List<View> sections = tagged(ShadowDialog.getLatestDialog(), HelpItemType.CATEGORY);
            assertEquals(6, sections.size());
            sections.get(i).performClick();
            Dialog section = ShadowDialog.getLatestDialog();
            assertTrue(section.isShowing());
            assertEquals(activity.getString(TITLES[i]), title(section));
            assertEquals(LINK_ROWS[i], tagged(section, HelpItemType.ITEM).size());
            assertTrue(((ViewGroup) section.findViewById(R.id.dialog_buttons)).getChildCount() > 0);
        }
        ShadowLog.clear();
        // Opens section 0 directly, without the category list; its first link is the move-clock
        // article.
        help.openSection(0);
        tagged(ShadowDialog.getLatestDialog(), HelpItemType.ITEM).get(0).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("https://help.docs.example/article/156-move-clock", sent.getDataString());
        assertTrue(logged("help_dialog_how_to_suggestion"));
    }

    @Test
    public void unknownSectionFallsToFeatureRequestsAndNullEventLogsNothing() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        HelpItemFactory help = new HelpItemFactory(activity);
        // 42 is no section index. It falls back to feature requests, which also logs that
        // section's event.
        help.openSection(42);
        assertEquals(activity.getString(R.string.help_dialog_section_feature_requests_title),
                title(ShadowDialog.getLatestDialog()));
        assertTrue(logged("help_dialog_request_feature"));

        // The first bug-report link has no event, so clicking it logs nothing while still opening
        // its page.
        help.openSection(3);
        ShadowLog.clear();
        tagged(ShadowDialog.getLatestDialog(), HelpItemType.ITEM).get(0).performClick();
        assertEquals("https://help.docs.example/article/174-bug-reports-on-androids-issue-tracker",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(ShadowLog.getLogsForTag(EventLogger.TAG).isEmpty());
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString();
    }

    private static boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventLogger.TAG)) {
            if (item.msg.startsWith(event)) {
                return true;
            }
        }
        return false;
    }

    private static List<View> tagged(Dialog dialog, Object tag) {
        List<View> found = new ArrayList<>();
        // The search starts at the content area, so the title and the buttons are never counted.
        collect(dialog.findViewById(R.id.dialog_content), tag, found);
        return found;
    }

    private static void collect(View view, Object tag, List<View> found) {
        // Tags are compared by identity, so only the HelpItemType constants themselves match.
        // Results come in depth-first order.
        if (view.getTag() == tag) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), tag, found);
            }
        }
    }
}

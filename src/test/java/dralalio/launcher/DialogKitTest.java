package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.core.CommonUtils;
import app.core.DialogBuilder;
import app.core.DialogFactory;
import kotlin.jvm.functions.Function1;
import app.core.ListPreference;
import app.core.SettingsDialog;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The dialog kit over HomeActivity: CommonUtils' text helpers fill title, message and button
 * label; a button runs its action and closes; an option without an action goes to onSelected;
 * a list reports changes only while enabled; custom item clicks keep the dialog open; a waiting
 * dialog runs its work once shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogKitTest {

    @Test
    public void messageDialogShowsTitleMessageAndRunsItsButton() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        SettingsDialog dialog = new SettingsDialog(activity);
        List<Object> ran = new ArrayList<>();
        // The title is set to "Help", and the returned text becomes the message below.
        CharSequence message = CommonUtils.setTitleAndGetText(activity, R.string.button_help, dialog,
                R.string.not_what_you_are_looking_for);
        // The label helper also adds "Common issues" to the content. It is called before
        // setMessage, which is why it comes first.
        DialogFactory.setPositiveButton(dialog,
                CommonUtils.applyTextAndGetLabel(activity, R.string.common_issues, dialog, 6, R.string.button_okay),
                null, false, false, (Function1) d -> ran.add(d), 30);
        DialogFactory.setMessage(dialog, message, 6);
        DialogFactory.show(dialog);

        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Help", ((TextView) shown.findViewById(R.id.dialog_title)).getText().toString());
        ViewGroup content = shown.findViewById(R.id.dialog_content);
        assertEquals("Common issues", ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals("Not what you are looking for?", ((TextView) content.getChildAt(1)).getText().toString());
        Button ok = (Button) ((ViewGroup) shown.findViewById(R.id.dialog_buttons)).getChildAt(0);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        // The action runs once with this dialog, and the dialog then closes.
        assertEquals(List.of(dialog), ran);
        assertFalse(shown.isShowing());
    }

    @Test
    public void optionWithoutActionHandsItsKeyToOnSelected() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        ListPreference list = new ListPreference(activity);
        List<Object> selected = new ArrayList<>();
        DialogFactory.setOnSelected(list, (Function1) key -> selected.add(key));
        // A null action sends the tap to onSelected with the key.
        DialogFactory.addOption(list, "first", "First", null, null, 444);
        DialogFactory.addOption(list, "second", "Second", "summary", list.setIcon(R.drawable.ic_ip_act_bug), 444);
        DialogFactory.show(list);
        assertTrue(list.dialog.isShowing());
        list.options.get(1).performClick();
        assertEquals(List.of("second"), selected);
        assertFalse(list.dialog.isShowing());
    }

    @Test
    public void listReportsATappedOptionOnlyWhileEnabled() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        List<Object> seen = new ArrayList<>();
        // One round enabled, one disabled. The key here is the boolean itself, so the enabled
        // round yields [true, "listener", "closed"] and the disabled round only "closed".
        for (boolean enabled : new boolean[] {true, false}) {
            ListPreference list = new ListPreference(activity);
            DialogFactory.addOption(list, enabled, "Option", null, null, 444);
            list.enabled = enabled;
            list.changeListener = (Function1) key -> seen.add(key);
            list.listener = (Function1) l -> seen.add("listener");
            list.onClose = (Function1) l -> seen.add("closed");
            DialogFactory.show(list);
            list.options.get(0).performClick();
            // Anything posted by the click runs before the next list is built.
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of(true, "listener", "closed", "closed"), seen);
    }

    @Test
    public void customItemClicksGoToOnItemClickAndKeepTheDialogOpen() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        DialogBuilder builder = new DialogBuilder(activity);
        List<Object> seen = new ArrayList<>();
        DialogFactory.addItem(builder, "font", "Font", null, null, (Function1) d -> seen.add("action"), 468);
        builder.onItemClick = (Function1) key -> seen.add(key);
        // With customItemClicks, a tap goes to onItemClick with the key. The item's own action is
        // skipped and the dialog stays open.
        builder.customItemClicks = true;
        DialogFactory.show(builder);
        builder.options.get(0).performClick();
        assertEquals(List.of("font"), seen);
        assertTrue(builder.dialog.isShowing());
    }

    @Test
    public void waitingDialogRunsItsWorkOnceShown() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        SettingsDialog dialog = new SettingsDialog(activity);
        List<Object> ran = new ArrayList<>();
        dialog.showEvent((Function1) d -> ran.add(d));
        // Work registered before show must not run yet. It runs after show plus a looper idle.
        dialog.signIn();
        assertTrue(ran.isEmpty());
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(dialog), ran);
    }
}

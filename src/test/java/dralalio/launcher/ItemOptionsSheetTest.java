package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionKey;
import app.core.ItemOptionsSheet;
import app.core.LabeledItem;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A long press on an app opens its options sheet over HomeActivity; choosing an option
 * runs it through the action repository.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemOptionsSheetTest {

    /** Starts HomeActivity with the app Mail and long-presses Mail's row: Mail's options sheet. */
    static ItemOptionsSheet longPressMail() {
        HomeAppListTest.registerApp("com.example.mail", "Mail");
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // Runs pending main-thread work so the list has bound its rows before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.app_list);
        // Only the rows currently laid out are searched; every row labelled Mail is long-pressed.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.app_label)).getText().toString().equals("Mail")) {
                list.getChildAt(i).performLongClick();
            }
        }
        // Lets the sheet show; the latest dialog is then cast, which fails if some other dialog
        // came last.
        shadowOf(Looper.getMainLooper()).idle();
        return (ItemOptionsSheet) ShadowDialog.getLatestDialog();
    }

    @Test
    public void appSheetListsItsOptionsAndRunsTheChosenOne() {
        ItemOptionsSheet sheet = longPressMail();

        assertTrue(sheet.isShowing());
        List<Object> keys = new ArrayList<>();
        // The differ's current list is what the adapter displays, in display order.
        for (LabeledItem row : sheet.adapter.differ.getCurrentList()) {
            keys.add(row.key);
        }
        // The order is checked: app info first, then the divider, then the launcher rows.
        assertEquals(Arrays.asList(ActionKey.APP_INFO, ActionKey.LAUNCHER_DIVIDER, ActionKey.LAUNCHER_SETTINGS,
                ActionKey.LAUNCHER_PRO_SCREEN), keys);
        assertTrue(sheet.titleView.isClickable());
        // The divider is a line, not an option that could be tapped.
        assertFalse(sheet.recyclerView.findViewHolderForAdapterPosition(1).itemView.isClickable());

        // Position 0 is APP_INFO, which opens the system's details page for Mail.
        sheet.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The intent is read from the application's shadow, where this start is recorded rather
        // than on the activity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The details page is targeted by a package: URI naming the app.
        assertEquals("package:com.example.mail", started.getDataString());
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import app.core.AppRepository;
import app.core.AppRepositoryImpl;
import app.core.ItemOptionsSheet;
import app.core.RenameableKey;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The options sheet's rename option (its title) opens the app's rename dialog (UiTaskLambda 5):
 * an empty name is refused and the dialog stays open; a name is taken and stored as the dialog
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
public class RenameItemTest {

    @Test
    public void renameRefusesAnEmptyNameAndTakesANewOne() {
        FirstStartTest.returningUser();
        ItemOptionsSheet sheet = ItemOptionsSheetTest.longPressMail();
        sheet.titleView.performClick();
        // Idling lets the rename dialog be shown before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog rename = ShadowDialog.getLatestDialog();
        EditText input = findInput(rename.getWindow().getDecorView());
        assertEquals("Mail", input.getText().toString());
        // The key is held before any edit so its value can be checked after each action.
        RenameableKey key = (RenameableKey) sheet.presenter.target.kind;

        // A name of only spaces counts as empty. It is refused, the dialog stays open and the name
        // is unchanged.
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rename.isShowing());
        assertEquals("Mail", key.value);

        // Surrounding spaces are trimmed, so " Post " is stored as "Post".
        input.setText(" Post ");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rename.isShowing());
        assertEquals("Post", key.value);
        assertFalse(key.renamed);
    }

    /** A renamed app shows its new name on the home screen at once and after a restart, also in its sheet. */
    @Test
    public void renamedAppShowsItsNewNameOnHomeAndAfterARestart() throws InterruptedException {
        FirstStartTest.returningUser();
        HomeAppListTest.registerApp("com.example.tree", "Tree");
        ItemOptionsSheet sheet = ItemOptionsSheetTest.longPressMail();
        sheet.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = findInput(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        input.setText("Oak tree");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRepositoryImpl repository = GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null);
        Activity home = repository.getHost();
        // The rename replaces the home activity. The host is polled for up to 400 × 20 ms = 8 s,
        // idling the main looper each time so the replacement can run. On timeout the labels come
        // from the old host.
        for (int i = 0; i < 400 && repository.getHost() == home; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("Launcher", "Oak tree", "Tree"), labels(repository.getHost()));

        // A fresh activity must read the stored name, not one held in memory.
        HomeActivity restarted = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(List.of("Launcher", "Oak tree", "Tree"), labels(restarted));
        ((View) Views.findText(restarted.findViewById(R.id.app_list), "Oak tree").getParent()).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Oak tree", ((ItemOptionsSheet) ShadowDialog.getLatestDialog()).titleView.getText().toString());
    }

    /** The labels of the home screen's app rows, from the top. */
    private static List<String> labels(Activity home) {
        // Idling first lets the list lay out its rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.app_list);
        List<String> labels = new ArrayList<>();
        // Only attached children are read, so rows scrolled out of view are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.app_label)).getText().toString());
        }
        return labels;
    }

    /**
     * Depth-first search that returns the first EditText, or null when there is none.
     */
    private static EditText findInput(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findInput(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;


import app.core.ItemOptionsSheet;
import app.core.RenameableKey;


import org.junit.Test;
import org.junit.runner.RunWith;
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
        shadowOf(Looper.getMainLooper()).idle();

        Dialog rename = ShadowDialog.getLatestDialog();
        EditText input = findInput(rename.getWindow().getDecorView());
        assertEquals("Mail", input.getText().toString());
        RenameableKey key = (RenameableKey) sheet.presenter.target.kind;

        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rename.isShowing());
        assertEquals("Mail", key.value);

        input.setText(" Post ");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rename.isShowing());
        assertEquals("Post", key.value);
        assertFalse(key.renamed);
    }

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

package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.core.ListPreference;

import dralalio.launcher.text.TextFormatScreen;
import dralalio.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.internal.Reflection;

/**
 * Issue 13's settings sheets, opened over HomeActivity with the components the registry holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSheetsTest {

    private static <T> T component(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    private static View row(ListPreference list, Object key) {
        for (Object entry : list.entries) {
            if (key.equals(((View) entry).getTag())) {
                return (View) entry;
            }
        }
        throw new AssertionError("no row " + key);
    }

    /** Job 5: each option is previewed at its size; the chosen one is stored and opens selected. */
    @Test
    public void fontScaleChooserPreviewsAndStoresTheScale() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        TextFormatScreen screen = component(TextFormatScreen.class);
        ListPreference chooser = screen.showScaleChooser(activity);
        shadowOf(Looper.getMainLooper()).idle();

        float base = activity.getResources().getDimension(R.dimen.primary_text_size);
        TextView largest = row(chooser, 1.3f).findViewById(R.id.option_title);
        assertEquals(base * 1.3f, largest.getTextSize(), 0.5f);
        assertEquals(4, chooser.entries.size());

        row(chooser, 1.15f).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.15f, screen.getScale(), 0f);
        assertEquals(1.15f, component(android.content.SharedPreferences.class).getFloat("font_scale", 0f), 0f);

        ListPreference again = screen.showScaleChooser(activity);
        View large = row(again, 1.15f);
        assertTrue(((android.widget.CompoundButton) ((android.view.ViewGroup) large)
                .getChildAt(((android.view.ViewGroup) large).getChildCount() - 1)).isChecked());
    }
}

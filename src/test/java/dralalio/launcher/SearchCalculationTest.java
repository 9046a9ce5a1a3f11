package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A search query that is a calculation shows its value above the apps, through the launcher's
 * EvalEx functions and operator.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCalculationTest {

    /**
     * The result is read right after setText without idling, so the calculation must update on the
     * text change itself. Returns null while the row is hidden.
     */
    private static String calculate(HomeActivity activity, String query) {
        ((EditText) activity.findViewById(R.id.toolbar_text)).setText(query);
        TextView calculation = activity.findViewById(R.id.search_calculation);
        return calculation.getVisibility() == View.VISIBLE ? calculation.getText().toString() : null;
    }

    @Test
    public void calculationsShowTheirValue() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        assertEquals("6", calculate(activity, "2*3"));
        // The shown text is parsed back to a double, so results are compared within 1e-12.
        assertEquals(Math.atan(1), Double.parseDouble(calculate(activity, "atan(1)")), 1e-12);
        assertEquals(1 / Math.tan(1), Double.parseDouble(calculate(activity, "cot(1)")), 1e-12);
        assertEquals(Math.tanh(0.5), Double.parseDouble(calculate(activity, "tanh(0.5)")), 1e-12);
    }

    @Test
    public void cotOfZeroShowsTheError() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // cot(0) is 1/tan(0), a division by zero, so the error text shows in place of a value.
        assertTrue(calculate(activity, "cot(0)").contains("must not be zero"));
    }

    @Test
    public void aQueryThatIsNoCalculationShowsOnlyApps() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // A calculation is shown first, so the next two queries must hide the row again. A bare
        // number such as "2" is not a calculation.
        calculate(activity, "2*3");
        assertEquals(null, calculate(activity, "mail"));
        assertEquals(null, calculate(activity, "2"));
    }
}

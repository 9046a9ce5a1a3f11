package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.inputmethod.EditorInfo;

import app.core.ListPreference;
import app.core.LocationHolder;
import app.core.SettingsDialog;
import app.core.WeatherSettingsStore;
import app.core.WeatherSettingsAction;
import app.core.WeatherUnit;

import com.google.android.gms.tasks.Tasks;

import dralalio.launcher.weather.location.ExpectedNoLocationException;
import dralalio.launcher.weather.location.WeatherLocationProvider;

import dralalio.launcher.text.TextFormatScreen;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import kotlin.jvm.internal.Reflection;

/**
 * The settings sheets, opened over HomeActivity with the components the registry holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsSheetsTest.OneCityGeocoder.class)
public class SettingsSheetsTest {

    /** A geocoder that knows one city. */
    @Implements(Geocoder.class)
    public static class OneCityGeocoder {
        /**
         * Replaces the platform geocoder for this class: only the exact, case-sensitive name
         * "Berlin" resolves, any other name gives an empty list, and maxResults is ignored.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            if (!name.equals("Berlin")) {
                return Collections.emptyList();
            }
            Address berlin = new Address(Locale.GERMANY);
            // The fixed-location test checks the stored latitude against 52.52 as a float, so
            // changing this value breaks that assertion.
            berlin.setLatitude(52.52);
            berlin.setLongitude(13.40);
            return Collections.singletonList(berlin);
        }
    }


    /**
     * Looks the type up in the Koin registry the application started, with no qualifier and no
     * parameters; the cast throws if the registered object is of another type.
     */
    private static <T> T component(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    /**
     * Tags are matched with equals, so a float key such as 1.3f boxes to Float and matches only a
     * Float tag, never a Double.
     */
    private static View row(ListPreference list, Object key) {
        for (Object entry : list.entries) {
            if (key.equals(((View) entry).getTag())) {
                return (View) entry;
            }
        }
        throw new AssertionError("no row " + key);
    }

    /** Each option is previewed at its size; the chosen one is stored and opens selected. */
    @Test
    public void fontScaleChooserPreviewsAndStoresTheScale() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        TextFormatScreen screen = component(TextFormatScreen.class);
        ListPreference chooser = screen.showScaleChooser(activity);
        // Idles the main looper so the work the chooser posted, such as showing its rows, has run.
        shadowOf(Looper.getMainLooper()).idle();

        float base = activity.getResources().getDimension(R.dimen.primary_text_size);
        TextView largest = row(chooser, 1.3f).findViewById(R.id.option_title);
        // The preview is the base size times the scale, e.g. a 16px base gives 20.8px; half a
        // pixel allows for rounding.
        assertEquals(base * 1.3f, largest.getTextSize(), 0.5f);
        assertEquals(4, chooser.entries.size());

        row(chooser, 1.15f).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.15f, screen.getScale(), 0f);
        // The default 0f makes a missing key fail rather than pass.
        assertEquals(1.15f, component(android.content.SharedPreferences.class).getFloat("font_scale", 0f), 0f);

        ListPreference again = screen.showScaleChooser(activity);
        View large = row(again, 1.15f);
        // The selection mark is the row's last child, the same view Views.checked reads.
        assertTrue(((android.widget.CompoundButton) ((android.view.ViewGroup) large)
                .getChildAt(((android.view.ViewGroup) large).getChildCount() - 1)).isChecked());
    }

    /** The units list stores the tapped unit. */
    @Test
    public void weatherUnitsAreStored() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        ListPreference units = new ListPreference(activity);
        // Invoking the action fills the list with rows tagged by WeatherUnit before it is shown.
        new WeatherSettingsAction(1, WeatherUnit.CELSIUS, component(WeatherSettingsStore.class)).invoke(units);
        units.show();
        row(units, WeatherUnit.FAHRENHEIT).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The unit is stored as its enum name; the null default makes a missing key fail.
        assertEquals("FAHRENHEIT", component(SharedPreferences.class).getString(WeatherSettingsStore.KEY_UNIT, null));
    }

    /** An empty entry is refused and the dialog stays; a city is geocoded and stored. */
    @Test
    public void fixedLocationRefusesEmptyAndStoresTheGeocodedCity() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        SharedPreferences prefs = component(SharedPreferences.class);
        SettingsDialog dialog = new SettingsDialog(activity);
        new WeatherSettingsAction(2, new LocationHolder(), component(WeatherSettingsStore.class)).invoke(dialog);
        dialog.show();

        // Whitespace only; submitting it must neither close the dialog nor write a name.
        dialog.input.setText("  ");
        dialog.input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.dialog.isShowing());
        assertFalse(prefs.contains(WeatherSettingsStore.KEY_LOCATION_NAME));

        // OneCityGeocoder resolves this to 52.52, 13.40.
        dialog.input.setText("Berlin");
        dialog.input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.dialog.isShowing());
        assertEquals("Berlin", prefs.getString(WeatherSettingsStore.KEY_LOCATION_NAME, null));
        assertEquals(52.52f, prefs.getFloat(WeatherSettingsStore.KEY_LOCATION_LATITUDE, 0f), 0.001f);
    }

    /** A fix reaches the waiting location request; a null fix fails it as expected. */
    @Test
    public void locationFixResumesTheRequestAndNullFixIsExpectedNoLocation() {
        List<Object> results = new ArrayList<>();
        // Records every result in order; no dispatcher is needed, so the empty context is enough.
        Continuation<Object> waiting = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        Location fix = new Location("fused");
        // Both tasks are already complete; their listeners run when the main looper is idled
        // below.
        WeatherLocationProvider.awaitFix(Tasks.forResult(fix), waiting);
        WeatherLocationProvider.awaitFix(Tasks.forResult(null), waiting);
        shadowOf(Looper.getMainLooper()).idle();

        // A successful Result arrives as the bare value, a failed one as Result.Failure.
        assertEquals(fix, results.get(0));
        assertTrue(((Result.Failure) results.get(1)).exception instanceof ExpectedNoLocationException);
    }
}

package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

/**
 * Target of the weather settings' unit and location changes; the default module registers it as a
 * single (SingleDefinitions 1), built with the context and the preferences. The unit is stored by
 * name; a fixed location is the first place Android's Geocoder finds for the typed text, stored
 * as its name and coordinates.
 */
public final class WeatherSettingsStore implements BoundContract {
    public static final String KEY_UNIT = "weather_unit";
    public static final String KEY_LOCATION_NAME = "weather_location_name";
    public static final String KEY_LOCATION_LATITUDE = "weather_location_latitude";
    public static final String KEY_LOCATION_LONGITUDE = "weather_location_longitude";

    private final Context context;
    private final SharedPreferences prefs;

    public WeatherSettingsStore(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public void setUnit(WeatherUnit unit) {
        // Stored by enum name, so renaming a constant no longer matches values already stored.
        prefs.edit().putString(KEY_UNIT, unit.name()).apply();
    }

    /** Geocodes text; a text no place is found for leaves the stored location as it is. */
    public void setLocation(LocationHolder holder, String text) {
        List<Address> places;
        try {
            // Geocoder blocks while it looks the text up; maxResults 1 keeps only the best match.
            places = new Geocoder(context).getFromLocationName(text, 1);
        } catch (IOException e) {
            // A failed lookup, such as one without network, keeps the stored location.
            return;
        }
        // No match leaves the previous location as it is.
        if (places == null || places.isEmpty()) {
            return;
        }
        Address place = places.get(0);
        // One apply writes all three keys together; the typed text is stored, not the place's own
        // name, and the coordinates narrow to float, close to a metre's precision.
        prefs.edit()
                .putString(KEY_LOCATION_NAME, text)
                .putFloat(KEY_LOCATION_LATITUDE, (float) place.getLatitude())
                .putFloat(KEY_LOCATION_LONGITUDE, (float) place.getLongitude())
                .apply();
    }
}

package app.core;

import android.content.Context;
import android.location.LocationManager;

/**
 * The notice for a weather location taken from the device: with location off, the dialog that
 * leads to the location settings (OpcodeDispatcher 14); else the notice on the approximate
 * location (OpcodeDispatcher 13).
 */
public final class WeatherLocationNotice {

    private WeatherLocationNotice() {
    }

    public static SettingsDialog show(Context context) {
        LocationManager locations = context.getSystemService(LocationManager.class);
        // A missing LocationManager counts as location off, so the dialog that leads to the
        // location settings is shown.
        boolean enabled = locations != null && locations.isLocationEnabled();
        return BackupManager.showDialog(context, new OpcodeDispatcher(enabled ? 13 : 14));
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of settings rows, handed the row's value; kind picks the callback: 1 the icon
 * assistant switch (its checked state), 3 the weather unit list (the picked unit), 4 the weather
 * location field (the entered text), 19 the notification summary's app chooser row.
 */
public final class CallbackWrapper implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // first and second must match the kind; a wrong pairing throws ClassCastException here.
        switch (kind) {
            case 1:
                ((IconPickerState) first).setAssistantEnabled((HostState) second, (Boolean) value);
                break;
            case 3:
                ((WeatherSettingsStore) second).setUnit((WeatherUnit) value);
                break;
            case 4:
                ((WeatherSettingsStore) second).setLocation((LocationHolder) first, (String) value);
                break;
            // Kind 19 and every other kind land here; value is ignored.
            default:
                ((SettingsHost) first).chooseApps((ListPreference) second);
                break;
        }
        // Always Unit; callers get no result back.
        return Unit.INSTANCE;
    }
}

/*
 * Dispatches on an int kind to one of several weather-settings callbacks: configuring a preference
 * row, building the units list, building the fixed-location dialog, opening a URL, binding a
 * location key against a database, or mapping a list of entries. Both constructors only store two
 * untyped operands, and invoke casts them according to kind. A kind paired with operands of the
 * wrong types therefore fails with a ClassCastException only when invoke runs, not at
 * construction.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class WeatherSettingsAction implements Function1 {
    // Selects which action invoke performs
    public final int kind;
    /**
     * Holds a PreferenceRowKey, WeatherUnit, LocationHolder, String or ItemSetup for kinds 0 to 4,
     * and a List of entries for any other kind.
     */
    public final Object first;
    /**
     * Holds a Context for kinds 0 and 3, a WeatherSettingsStore for kinds 1 and 2, a LocationKey
     * for kind 4, and an EntryListener otherwise.
     */
    public final Object second;

    public WeatherSettingsAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 3 and stores the string in first and the context in second, the slots case 3
     * reads them from.
     */
    public WeatherSettingsAction(Context context, String str) {
        this.kind = 3;
        this.second = context;
        this.first = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind outside 0 to 4 falls to the default branch, which expects first to be a List of
        // Map.Entry and obj an EntryMapper.
        switch (this.kind) {
            // Marks the row non-persistent, so it stores no value of its own, and hands the click
            // to an ActionListener built with the same key holder and context.
            case 0:
                PreferenceRowKey configHolder = (PreferenceRowKey) this.first;
                Context context = (Context) this.second;
                PreferenceRow preferenceScreen = (PreferenceRow) obj;
                PreferenceUtils.setKey(preferenceScreen, configHolder.key);
                PreferenceUtils.setPersistent(preferenceScreen, false);
                TagsKt.apply(preferenceScreen);
                preferenceScreen.clickListener = new ActionListener(22, configHolder, context);
                return Unit.INSTANCE;
            case 1:
                WeatherUnit weatherUnit = (WeatherUnit) this.first;
                WeatherSettingsStore settingsStore = (WeatherSettingsStore) this.second;
                ListPreference listPreference = (ListPreference) obj;
                Context context2 = listPreference.context;
                listPreference.setTitle(context2.getText(R.string.pref_weather_units), null);
                // Adds the Celsius option, then the Fahrenheit option, passing the same trailing
                // argument to each call.
                DialogFactory.addOption(listPreference, WeatherUnit.CELSIUS,
                        context2.getText(R.string.weather_unit_metric),
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null, null, 1020);
                DialogFactory.addOption(listPreference, WeatherUnit.FAHRENHEIT,
                        context2.getText(R.string.weather_unit_imperial),
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null, null, 1020);
                // Runs after both options are added, so the current unit matches an option that
                // already exists.
                listPreference.setSelectedKey(weatherUnit);

                // Passes the unit shown at build time and the store to the callback that handles a
                // changed selection.
                listPreference.changeListener = new CallbackWrapper(3, weatherUnit, settingsStore);
                // Enabled, so a tapped unit reaches the change listener and is stored.
                listPreference.enabled = true;
                return Unit.INSTANCE;
            case 2:
                LocationHolder locationHolder = (LocationHolder) this.first;
                WeatherSettingsStore settingsStore2 = (WeatherSettingsStore) this.second;
                SettingsDialog settingsDialog = (SettingsDialog) obj;
                Context context3 = settingsDialog.context;
                settingsDialog.setTitle(context3.getText(R.string.weather_location_fixed));
                // Fixes the dialog key and marks the input as required.
                settingsDialog.key = "WEATHER_LOCATION";
                settingsDialog.required = true;
                // Routes the entered text to a callback holding the location holder and store,
                // with a Validator applied to the input.
                DialogFactory.addTextInput(settingsDialog, null, context3.getString(R.string.weather_location_your_city_or_address),
                        null,
                        R.drawable.ic_ip_act_location,
                        113, null,
                        null,
                        new CallbackWrapper(4, locationHolder, settingsStore2),
                        new Validator(2),
                        397);
                return Unit.INSTANCE;
            case 3:
                Context context4 = (Context) this.second;
                String str = (String) this.first;
                ToastsAndLinks.openUrl(context4, str);
                return Unit.INSTANCE;
            case 4:
                ItemSetup setup = (ItemSetup) this.first;
                LocationKey locationKey = (LocationKey) this.second;
                // Only this kind returns the bind result; all others except the default return
                // Unit.INSTANCE.
                return setup.owner.bind((SqliteDatabase) obj, locationKey);
            default:
                List list = (List) this.first;
                EntryListener entryListener = (EntryListener) this.second;
                EntryMapper mapper = (EntryMapper) obj;
                // Presizes to the list size, falling back to 10 when collectionSizeOrDefault cannot read
                // one.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                // For each entry, applies transform, passes the mapped entry and its key to the
                // listener, then appends mapper.map(key). The output keeps the input's order and
                // length, so three entries yield three results.
                for (java.util.Map.Entry entry : (Iterable<java.util.Map.Entry>) list) {
                    java.util.Map.Entry mapped = (java.util.Map.Entry) mapper.transform.invoke(entry);
                    LocationKey key = (LocationKey) mapped.getKey();
                    entryListener.accept(mapped, key);
                    arrayList.add(mapper.map(key));
                }
                return arrayList;
        }
    }
}

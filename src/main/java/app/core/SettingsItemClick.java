package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The item rows of the settings lists that SettingsListFunction fills; kind picks what a tap
 * opens on the host: 2 the clock styles, 3 moving the home widget, 4 contacting support, 5
 * uninstalling the launcher, 7 the calendar filter.
 */
public final class SettingsItemClick implements Function1<Object, Object> {
    public final SettingsHost host;
    public final int kind;

    public SettingsItemClick(SettingsHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        // Kinds outside 2 to 5, 7 included, all fall to the calendar filter. The tapped key never
        // changes which action runs.
        switch (kind) {
            case 2:
                host.showClockStyles();
                break;
            case 3:
                host.moveHomeWidget();
                break;
            case 4:
                host.contactUs();
                break;
            case 5:
                host.uninstall();
                break;
            default:
                host.showCalendarFilter();
                break;
        }
        // Unit is returned to match Kotlin's Function1 contract.
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on an app selection row, handed the sheet; kind 1 (Usage Breaker's leisure apps) lists
 * the apps, the leisure apps checked; enabled is whether Usage Breaker was on.
 */
public final class AppSelectionAction implements Function1<Object, Object> {
    public final int kind;
    public final UsageBreakerSettings settings;
    public final boolean enabled;

    public AppSelectionAction(int kind, UsageBreakerSettings settings, boolean enabled) {
        this.kind = kind;
        this.settings = settings;
        this.enabled = enabled;
    }

    /** Handed the sheet the row is on: lists the apps to pick the leisure apps from. */
    @Override
    public final Object invoke(Object sheet) {
        // The sheet must be a SettingsDialog, or the cast throws. The checklist starts from
        // settings.leisureApps, whatever kind and enabled hold.
        SettingsDialog dialog = (SettingsDialog) sheet;
        AppChecklist.show(dialog.context, dialog.context.getText(dralalio.launcher.R.string.select_leisure_apps),
                settings.leisureApps);
        // This returns Unit, as a Kotlin function type expects.
        return Unit.INSTANCE;
    }
}

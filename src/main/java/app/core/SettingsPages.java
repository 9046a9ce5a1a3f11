package app.core;

import android.content.Context;

/** The settings host whose pages SettingsListFunction builds. */
public final class SettingsPages extends SettingsHost {
    public SettingsPages(Context context) {
        super(context);
    }

    @Override
    public SettingsDialog showPage(int pageIndex) {
        // Only page 0 needs the calendar filter dialog. Every other index shares the plain list
        // page, which must be filled before it is shown.
        SettingsDialog page = pageIndex == 0 ? new CalendarFilterDialog(context) : new ListPreference(context);
        new SettingsListFunction(this, pageIndex).invoke(page);
        page.show();
        return page;
    }
}

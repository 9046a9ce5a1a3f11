package app.core;

/**
 * New terms the user is asked to accept; changesUrl, where not null, is the page that lists the
 * changes.
 */
public final class TermsUpdate {
    public final String changesUrl;

    public TermsUpdate(String changesUrl) {
        this.changesUrl = changesUrl;
    }

    /** Opens the new-terms sheet (BlockDispatcher 27), which back and outside taps do not close. */
    public ListPreference show(android.content.Context context) {
        ListPreference sheet = new ListPreference(context);
        // The sheet's content and closing rules are set before show, so they are already in place
        // when it appears.
        new BlockDispatcher(27, this).invoke(sheet);
        sheet.show();
        return sheet;
    }
}

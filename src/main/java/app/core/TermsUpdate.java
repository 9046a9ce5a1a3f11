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
}

package app.core;

/**
 * A Pro feature that a free user met: its title and what it does.
 */
public final class ProBenefit {
    public final CharSequence title;
    public final CharSequence description;

    public ProBenefit(CharSequence title, CharSequence description) {
        this.title = title;
        this.description = description;
    }

    public void describe(DialogBuilder builder) {
        DialogFactory.addHeader(builder, title);
        // Adds the title as a header first, then the description at size 14.
        DialogFactory.addText(builder, description, false, 14);
    }
}

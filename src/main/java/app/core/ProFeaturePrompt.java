package app.core;

/**
 * The "Pro feature discovered" upsell: content is the view shown under its title.
 */
public final class ProFeaturePrompt {
    /**
     * Typed as Object, so any value is accepted here without a check.
     */
    public final Object content;

    public ProFeaturePrompt(Object content) {
        this.content = content;
    }
}

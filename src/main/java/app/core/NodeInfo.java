package app.core;

/**
 * What a settings tree node shows: its description.
 */
public final class NodeInfo {
    public final CharSequence description;

    /**
     * The description is kept as a CharSequence, not turned into a String, so styled text keeps
     * its spans.
     */
    public NodeInfo(CharSequence description) {
        this.description = description;
    }
}

package app.core;

/**
 * A target that a block marks as checked.
 */
public class Flagged {
    /**
     * Starts false; set once the block has run for this target.
     */
    public boolean checked;
}

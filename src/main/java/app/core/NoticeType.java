package app.core;

/** The kinds of notice the notice board holds, at most one of each. */
public enum NoticeType {
    /**
     * Each constant is one slot on the board, and a new constant adds a slot.
     */
    CHANGELOG
}

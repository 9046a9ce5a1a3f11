package app.core;

/**
 * The screens the App icons sheet leads to through its Navigator.
 */
public enum IconDestination {
    /** The app list for editing icons one by one. */
    EDIT_ICONS,
    /** The same list showing only the apps whose icon the chosen pack lacks. */
    EDIT_MISSING_ICONS,
    /** The Anycons vote. */
    ANYCONS_VOTE,
    /** The Anycons voting results. */
    ANYCONS_VOTING_RESULTS,
    /** The explanation of Anycons. */
    ANYCONS_EXPLANATION
}

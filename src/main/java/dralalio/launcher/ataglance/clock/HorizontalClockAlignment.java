package dralalio.launcher.ataglance.clock;

/**
 * Where a clock sits across the at-a-glance area.
 */
public enum HorizontalClockAlignment {
    /**
     * Only two placements: start or centre.
     */
    START,
    CENTER
}

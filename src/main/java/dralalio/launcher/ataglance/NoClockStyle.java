package dralalio.launcher.ataglance;

import app.core.ClockStyle;

/**
 * The at-a-glance style without a clock.
 */
public final class NoClockStyle {
    private NoClockStyle() {
    }

    public static final class Serialized implements ClockStyle {
    }
}

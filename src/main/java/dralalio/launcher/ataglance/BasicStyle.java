package dralalio.launcher.ataglance;

import app.core.ClockStyle;

/**
 * The basic at-a-glance style; its saved form may leave the clock out.
 */
public final class BasicStyle {
    private BasicStyle() {
    }

    public static final class Serialized implements ClockStyle {
        /** The clock's pattern, or null when the style shows no clock. */
        public final String value;

        public Serialized(String value) {
            this.value = value;
        }
    }
}

package dralalio.launcher.ataglance;

import app.core.ClockStyle;
import app.core.CommonUtils;

/**
 * The at-a-glance style without a clock.
 */
public final class NoClockStyle {
    /**
     * A holder for Serialized only; it is never instantiated.
     */
    private NoClockStyle() {
    }

    /**
     * No equals or hashCode override, so two instances with equal fields are still different.
     */
    public static final class Serialized implements ClockStyle {
        public final String uuid;
        public final AtAGlanceInfo info;

        public Serialized(String uuid, AtAGlanceInfo info) {
            this.uuid = uuid;
            this.info = info;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public AtAGlanceInfo getInfo() {
            return info;
        }

        @Override
        public boolean isValid() {
            return CommonUtils.hasClock(this);
        }
    }
}

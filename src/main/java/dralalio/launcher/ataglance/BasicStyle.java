package dralalio.launcher.ataglance;

import app.core.ClockStyle;
import app.core.CommonUtils;

/**
 * The basic at-a-glance style; its saved form may leave the clock out.
 */
public final class BasicStyle {
    private BasicStyle() {
    }

    public static final class Serialized implements ClockStyle {
        /**
         * This type declares no equals, so two instances compare by identity.
         */
        public final String uuid;
        public final AtAGlanceInfo info;
        /** The clock's pattern, or null when the style shows no clock. */
        public final String value;

        public Serialized(String uuid, AtAGlanceInfo info, String value) {
            this.uuid = uuid;
            this.info = info;
            this.value = value;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public AtAGlanceInfo getInfo() {
            return info;
        }

        /**
         * Validity is left to CommonUtils.hasClock rather than read from value here.
         */
        @Override
        public boolean isValid() {
            return CommonUtils.hasClock(this);
        }
    }
}

package app.core;

import dralalio.launcher.ataglance.AtAGlanceInfo;
import dralalio.launcher.ataglance.BasicStyle;
import dralalio.launcher.ataglance.NoClockStyle;

/**
 * A saved at-a-glance style: each has an id, the shared glance info and tells whether it shows a
 * clock.
 */
public interface ClockStyle {
    String getUuid();

    AtAGlanceInfo getInfo();

    boolean isValid();

    /**
     * Styles other than these two always count as having a clock. The same rule stands in
     * CommonUtils.hasClock, which is not in the build yet.
     */
    static boolean hasClock(ClockStyle style) {
        if (style instanceof BasicStyle.Serialized) {
            return ((BasicStyle.Serialized) style).value != null;
        }
        return !(style instanceof NoClockStyle.Serialized);
    }
}

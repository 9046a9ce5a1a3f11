package app.core;

import dralalio.launcher.ataglance.AtAGlanceInfo;

/**
 * A saved at-a-glance style: each has an id, the shared glance info and tells whether it shows a
 * clock.
 */
public interface ClockStyle {
    /**
     * Key of the saved style; two styles may hold the same info.
     */
    String getUuid();

    AtAGlanceInfo getInfo();

    boolean isValid();
}

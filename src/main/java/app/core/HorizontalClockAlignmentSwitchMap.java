/*
 * Maps each HorizontalClockAlignment ordinal to a case number, START to 1 and CENTER to 2, so a
 * switch can branch on fixed numbers while every other constant stays 0.
 */
package app.core;

import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;

/**
 * Ordinal lookup table for switching over {@link HorizontalClockAlignment}.
 */
public abstract class HorizontalClockAlignmentSwitchMap {
    public static final int[] $SwitchMap$dralalio$launcher$ataglance$clock$HorizontalClockAlignment;

    static {
        int[] switchMap = new int[HorizontalClockAlignment.values().length];
        try {
            switchMap[HorizontalClockAlignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[HorizontalClockAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$ataglance$clock$HorizontalClockAlignment = switchMap;
    }
}

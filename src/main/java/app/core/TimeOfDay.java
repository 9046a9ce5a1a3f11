/*
 * Comparable, serializable wrapper around a LocalTime. Ordering, equality, hashing and text all
 * delegate to the wrapped time.
 */
package app.core;

import java.time.LocalTime;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TimeOfDay implements Comparable, Serializable {
    public static final TimeOfDayCompanion Companion = new TimeOfDayCompanion();
    public final LocalTime time;

    static {
        LocalTime min = LocalTime.MIN;
        LocalTime max = LocalTime.MAX;
    }

    public TimeOfDay(LocalTime localTime) {
        this.time = localTime;
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparing with an object that is not a TimeOfDay throws ClassCastException, and a null
        // time throws NullPointerException.
        return this.time.compareTo(((TimeOfDay) obj).time);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires another TimeOfDay. Intrinsics.areEqual also treats two null times as
        // equal.
        if (!(obj instanceof TimeOfDay)) {
            return false;
        }
        LocalTime otherTime = ((TimeOfDay) obj).time;
        return Intrinsics.areEqual(this.time, otherTime);
    }

    @Override
    public final int hashCode() {
        return this.time.hashCode();
    }

    @Override
    public final String toString() {
        return this.time.toString();
    }
}

/*
 * Comparable, serializable key over a single YearMonth. Ordering, equality and hash come from the
 * wrapped month, and the text comes from a shared formatter.
 */
package app.core;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class YearMonthKey implements Comparable, Serializable {

    public static final SerializerHolder Companion = new SerializerHolder();

    public final YearMonth month;

    public YearMonthKey(YearMonth month) {
        this.month = month;
    }

    @Override
    public final int compareTo(Object other) {
        // Chronological order; a null month on either side throws NullPointerException.
        return month.compareTo(((YearMonthKey)other).month);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof YearMonthKey) {
            YearMonth other = ((YearMonthKey) obj).month;
            // areEqual also treats two null months as equal, but hashCode and compareTo still need
            // a non-null month.
            if (Intrinsics.areEqual(this.month, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return month.hashCode();
    }

    @Override
    public final String toString() {
        return ((DateTimeFormatter)DateFormatters.yearMonth.getValue()).format(month);
    }
}

/*
 * Wraps a list of display features as a value object. Equality and hash come from the list, and
 * toString renders a WindowLayoutInfo string with comma-separated entries.
 */
package app.core;

import java.util.List;

public final class DisplayFeatureList {

    public final Object displayFeatures;

    public DisplayFeatureList(List list) {
        displayFeatures = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, not instanceof.
        if (obj == null || !DisplayFeatureList.class.equals(obj.getClass())) {
            return false;
        }
        return displayFeatures.equals(((DisplayFeatureList) obj).displayFeatures);
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        return AppNameFormatter.joinToString((Iterable) displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}

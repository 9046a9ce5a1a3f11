package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The tips that show, by type; a dismissed tip is taken away. */
public final class TipManager {
    public final Map<TipType, Object> shown = new LinkedHashMap<>();

    public void dismiss(TipType type, Object tip) {
        // Removes the tip only while type still maps to it, so a newer tip of that type stays.
        shown.remove(type, tip);
    }
}

package app.core;

import java.util.List;

/** The themes selected on a screen, in order. */
public final class ThemeSelection {
    public final List<LabeledValue> themes;

    public ThemeSelection(List<LabeledValue> themes) {
        this.themes = themes;
    }
}

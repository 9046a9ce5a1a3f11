package app.core;

import android.content.pm.LauncherActivityInfo;

/**
 * An app's launcher entry at a position in a list.
 */
public final class PositionedLabel {
    public final int index;
    public final LauncherActivityInfo label;

    public PositionedLabel(int index, LauncherActivityInfo label) {
        this.index = index;
        this.label = label;
    }
}

package dralalio.launcher.screen;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The launcher's extended floating action button, which tells the size and padding it has when
 * collapsed to its icon.
 */
public class CustomExtendedFab extends ExtendedFloatingActionButton {
    public CustomExtendedFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The collapsed side: the icon with the smaller of the start and end paddings on each side. */
    public int getCollapsedSize() {
        // The smaller padding counts twice, so the collapsed button stays square; e.g. start 16,
        // end 12, icon 24 gives 12 * 2 + 24 = 48.
        return Math.min(getPaddingStart(), getPaddingEnd()) * 2 + getIconSize();
    }

    /** The padding on each side of the icon when collapsed. */
    public int getCollapsedPadding() {
        // This always equals the smaller padding, since the size adds it twice; e.g. (48 - 24) / 2
        // = 12.
        return (getCollapsedSize() - getIconSize()) / 2;
    }
}

package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

/**
 * Where a picked image becomes the wallpaper (ActionDispatcher2 6): a tap on Home screen or Lock
 * screen marks or clears it, and Continue sets the image on the marked places. The options' keys
 * are WallpaperManager's FLAG_SYSTEM (1) and FLAG_LOCK (2).
 */
public final class WallpaperLocationSheet extends OptionsSheet implements WallpaperLocationPicker {
    private final Bitmap bitmap;
    /** The marked places, as WallpaperManager flags. */
    public int which;

    public WallpaperLocationSheet(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        new ActionDispatcher2(6, this).invoke(this);
    }

    /** A tap marks or clears its place; the sheet stays open for Continue. */
    @Override
    protected boolean onItemTapped(Object key) {
        // XOR toggles the tapped flag: with which 1 (home), tapping Lock (2) gives 3, then tapping
        // Home gives 2.
        which ^= (Integer) key;
        for (View row : options) {
            ImageView mark = row.findViewById(R.id.option_icon);
            mark.setImageResource(R.drawable.ic_ip_act_check_circle);
            // Each row's tag is its flag, so a row shows its check only while its bit is set.
            mark.setVisibility((which & (Integer) row.getTag()) != 0 ? View.VISIBLE : View.INVISIBLE);
        }
        return true;
    }

    @Override
    public void onContinue(SettingsDialog dialog) {
        // With nothing marked, Continue applies nothing.
        if (which != 0) {
            WallpaperApplier.apply(context, bitmap, which);
        }
    }
}

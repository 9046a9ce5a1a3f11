package dralalio.launcher.icon.icon_pack.anycons;

import android.content.Context;

/**
 * A stroke width of Anycons icons; its context draws icons with that stroke.
 */
public interface AnyconsStrokeWidth {
    /**
     * Given a context, returns the one to draw icons with at this stroke width.
     */
    Context getStrokeContext(Context context);
}

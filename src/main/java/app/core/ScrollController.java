package app.core;

import java.util.HashMap;

import dralalio.launcher.themes.ThemePreviewScrollbarView;

/**
 * The scrollbar of a theme preview: its view, the label font scale, the label widths measured so
 * far, whether it is enabled and the load state it shows; refresh redraws it.
 */
public final class ScrollController {
    public final ThemePreviewScrollbarView view;
    /**
     * The same view as view; refresh draws through view.
     */
    public final ThemePreviewScrollbarView scrollView;
    public final Object config;
    public final LabelCache labelCache = new LabelCache();
    /**
     * At 1.0 the labels are drawn at their normal size until another scale is set.
     */
    public float titleScale = 1.0f;
    public boolean enabled = true;
    public Object loadError;

    public ScrollController(ThemePreviewScrollbarView scrollView, Object config) {
        this.view = scrollView;
        this.scrollView = scrollView;
        this.config = config;
    }

    /** Redraws the scrollbar with the current font scale and state. */
    public final void refresh() {
        view.setTextScale(titleScale);
        view.setEnabled(enabled);
        // Makes the view redraw with the new scale and enabled state on its next frame.
        view.invalidate();
    }

    /** Label widths by label, and the widest. */
    public static final class LabelCache {
        public final HashMap<Object, Float> widths = new HashMap<>();
        /**
         * Zero until a width is measured.
         */
        public float maxWidth;
    }
}

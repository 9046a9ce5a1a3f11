package app.core;

import android.view.ViewGroup;

/**
 * A view that attaches itself to the container it sits in.
 */
public interface AttachableView {
    /**
     * The view adds itself to the given container; the caller does not add it.
     */
    void attachTo(ViewGroup container);
}

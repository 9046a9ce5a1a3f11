package app.core;

import android.view.View;

/**
 * Work left from binding a row that needs the row's laid-out size; applied once the view has a width.
 */
public interface ItemBinding {

    /**
     * view has been laid out and has its width when this runs, so width-based work belongs here.
     */
    void applyTo(View view);
}

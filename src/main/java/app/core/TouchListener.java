/*
 * Touch contract: intercept check, event handling and an on/off switch.
 */
package app.core;

import android.view.MotionEvent;

public interface TouchListener {
    void handleTouchEvent(MotionEvent ev);

    void setTouchEnabled(boolean enabled);

    boolean onTouchIntercept(MotionEvent ev);
}

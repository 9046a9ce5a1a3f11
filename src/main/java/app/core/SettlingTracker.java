package app.core;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Keeps a side sheet settling towards targetState: while its drag helper moves the sheet, the
 * settle step is posted again each frame.
 */
public final class SettlingTracker {
    public final SideSheetBehavior<?> behavior;
    public final View sheet;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean runnablePosted;

    public SettlingTracker(SideSheetBehavior<?> behavior, View sheet, ViewDragHelper dragHelper) {
        this.behavior = behavior;
        this.sheet = sheet;
        this.dragHelper = dragHelper;
    }

    /** Settles towards state, posting the next step unless one is already posted. */
    public final void postSettle(int state) {
        this.targetState = state;
        // Until runnablePosted goes back to false, further calls only overwrite targetState.
        // Several calls in one frame therefore post a single step, and it settles towards the last
        // state.
        if (!this.runnablePosted) {
            this.runnablePosted = true;
            this.sheet.postOnAnimation(new AnimationEndAction(12, this));
        }
    }
}

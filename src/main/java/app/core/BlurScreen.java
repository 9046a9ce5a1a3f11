package app.core;

import android.view.View;

import kotlinx.coroutines.Job;

/** A screen whose content is shown blurred: the view to blur, the radius, and the running blur job. */
public final class BlurScreen {
    public final View view;
    public final float radius;
    /**
     * Not set by the constructor, so it is null until a job is assigned.
     */
    public Job blurJob;

    public BlurScreen(View view, float radius) {
        this.view = view;
        this.radius = radius;
    }
}

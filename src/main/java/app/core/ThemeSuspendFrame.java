/*
 * Continuation frame for ThemesActivity.loadThemes: each resumption stores its value in result,
 * sets the sign bit of label and calls loadThemes again with null and this frame.
 */
package app.core;

import dralalio.launcher.themes.ThemesActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeSuspendFrame extends ContinuationImpl {

    public final ThemesActivity activity;
    public int label;
    public Object result;

    public ThemeSuspendFrame(ThemesActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ThemesActivity themesActivity = this.activity;
        return themesActivity.loadThemes((String) null, this);
    }
}

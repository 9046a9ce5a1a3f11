package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The job of one theme: marks it loaded in the activity's theme holder (on the scope's thread). */
public final class ThemeTask implements Function2 {
    public final LabeledValue theme;
    public final AppActivity activity;
    public final int label;

    public ThemeTask(LabeledValue theme, AppActivity activity, Continuation completion, int label) {
        this.theme = theme;
        this.activity = activity;
        this.label = label;
    }

    /**
     * Neither scope nor completion is read, so every call adds theme to loaded again.
     */
    @Override
    public Object invoke(Object scope, Object completion) {
        activity.getThemeHolder().loaded.add(theme);
        return Unit.INSTANCE;
    }
}

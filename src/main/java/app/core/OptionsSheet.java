package app.core;

import android.content.Context;

/**
 * The builder of a bottom sheet of options, filled by the caller's block (see SettingsDialog).
 */
public class OptionsSheet extends SettingsDialog {

    public OptionsSheet(Context context) {
        super(context);
        // Set after super returns, so the SettingsDialog constructor still sees the field's
        // earlier value.
        sheet = true;
    }

    /**
     * A switch row bound to state (a ToggleState): checked while it is enabled, usable while
     * available; a change starts onChange (a suspend block) with the new state. needsPermission
     * marks the row as asking for a permission first.
     */
    public android.widget.CompoundButton bindToggle(Object state, boolean available, boolean needsPermission,
            Object icon, Object onChange) {
        // The starting checked value is read once from state here; later changes to state are not
        // pushed to this switch.
        android.widget.CompoundButton toggle = addCheckable(0, state, title, null, icon, (kotlin.jvm.functions.Function1<Object, Object>) checked -> {
            // Each change starts its own coroutine with no dispatcher: it runs on the calling
            // thread until it first suspends, and a failure rethrows from resumeWith.
            kotlin.coroutines.ContinuationKt.startCoroutine((kotlin.jvm.functions.Function2) onChange, checked,
                    new kotlin.coroutines.Continuation<Object>() {
                        @Override
                        public kotlin.coroutines.CoroutineContext getContext() {
                            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                        }

                        @Override
                        public void resumeWith(Object result) {
                            kotlin.ResultKt.throwOnFailure(result);
                        }
                    });
            return kotlin.Unit.INSTANCE;
        }, ((ToggleState) state).getValue().enabled);
        ((android.view.View) toggle.getParent()).setEnabled(available);
        // needsPermission is shown only as the activated state; the change callback still runs
        // either way.
        toggle.setActivated(needsPermission);
        return toggle;
    }
}

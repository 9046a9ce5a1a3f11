package app.core;

/**
 * The on-show step of the sign-in wait dialog (SwitchTask 25), selected by index among the
 * dialogs' on-show blocks of the given arity. The tree holds no sign-in flow for it to start, so it
 * carries only its selector and the dialog's run() passes it by.
 */
public final class DialogEvent {
    public final int arity;
    public final int index;
    public final Object completion;

    /**
     * completion is only stored, and no member here resumes it.
     */
    public DialogEvent(int arity, int index, Object completion) {
        this.arity = arity;
        this.index = index;
        this.completion = completion;
    }
}

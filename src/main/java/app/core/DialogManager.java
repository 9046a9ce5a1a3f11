package app.core;

/**
 * Keeps the dialog that is showing; a dialog sets itself here when created and clears it when
 * cancelled.
 */
public final class DialogManager {
    /**
     * This holds one dialog at a time, and a dialog created while another shows takes its place.
     */
    public BaseDialog<?> current;
}

package app.core;

/** Told when the launcher resumes. */
public interface ResumeListener {
    /**
     * Called when the launcher resumes; the listener is given no other data.
     */
    void onResume();
}

package app.core;

/**
 * The work of a job that takes a slot.
 */
public final class JobRequest {
    /**
     * The work the job does while it holds its slot.
     */
    public final Runnable work;

    public JobRequest(Runnable work) {
        this.work = work;
    }
}

package app.core;

import kotlinx.coroutines.Job;

/**
 * Holds the one job of a kind that runs at a time; a new one replaces it.
 */
public final class JobSlot {
    /**
     * Null until a first job is set; each new job overwrites the field.
     */
    public Job job;
}

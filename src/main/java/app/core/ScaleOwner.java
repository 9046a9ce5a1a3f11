package app.core;

/**
 * The owner whose animations a DurationScaleObserver watches the duration scale for.
 */
public interface ScaleOwner {
}

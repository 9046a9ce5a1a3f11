package app.core;

/**
 * Told by the shape picker's option icons about the shape they show.
 */
public interface ShapeListener {
}

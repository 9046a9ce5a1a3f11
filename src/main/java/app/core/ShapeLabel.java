package app.core;

/**
 * The label the shape picker's preview grid shows under its icons.
 */
public interface ShapeLabel {
}

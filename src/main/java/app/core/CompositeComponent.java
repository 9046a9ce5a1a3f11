package app.core;

/**
 * A component made of other components, in order.
 */
public final class CompositeComponent implements Component {
    public final Component[] components;

    public CompositeComponent(Component[] components) {
        // The array is kept, not copied; later changes to it show here.
        this.components = components;
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a shape option: the shape code is stored.
 */
public final class ShapeSelectAction implements Function1<Object, Object> {
    public final ShapeStore store;
    public final int shape;
    public final SelectorRow selectorRow;

    public ShapeSelectAction(ShapeStore store, int shape, SelectorRow selectorRow) {
        this.store = store;
        this.shape = shape;
        this.selectorRow = selectorRow;
    }

    @Override
    public final Object invoke(Object key) {
        // The stored code is the one fixed at construction. The tapped key plays no part.
        store.store(shape);
        return Unit.INSTANCE;
    }
}

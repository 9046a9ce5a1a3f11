package app.core;

import kotlin.jvm.functions.Function1;

/** Turns a listed item to the text shown for it; kind 13: an app's label. */
public final class ItemLabelFunction implements Function1<Object, Object> {
    public final int kind;

    public ItemLabelFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Any other item, null included, goes through String.valueOf, so null reads "null". kind
        // is not read.
        return item instanceof LabeledValue ? ((LabeledValue) item).label : String.valueOf(item);
    }
}

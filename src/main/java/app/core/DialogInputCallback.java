package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a dialog does with its taken text entry; kind 2 renames the item (first) to the entry,
 * without the surrounding spaces. original is the name the entry started from.
 */
public final class DialogInputCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object first;
    public final String original;

    public DialogInputCallback(int kind, Object first, String original) {
        this.kind = kind;
        this.first = first;
        this.original = original;
    }

    @Override
    public Unit invoke(Object entered) {
        ((RenameableKey) ((LabeledValue) first).kind).rename(entered.toString().trim());
        return Unit.INSTANCE;
    }
}

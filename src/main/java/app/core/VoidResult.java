package app.core;

import kotlin.Unit;

/** The result of a callback that returns nothing: Kotlin's Unit, under the name its callers use. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}

package app.core;

import kotlin.Unit;

/** What ActionDispatcher2's cases that return nothing return: Kotlin's Unit, under the name they use. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}

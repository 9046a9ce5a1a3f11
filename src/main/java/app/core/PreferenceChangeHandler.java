package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A settings screen's change handler, handed the changed key; kind 9 records it on the screen's controller. */
public final class PreferenceChangeHandler implements Function1<Object, Object> {
    public final int kind;
    public final PreferenceScreenController controller;

    public PreferenceChangeHandler(int kind, PreferenceScreenController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object key) {
        controller.changedKey = key;
        return Unit.INSTANCE;
    }
}

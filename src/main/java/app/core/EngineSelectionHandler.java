package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The engine chooser's selection, handed the picked engine's id (kind 14): stores it, then goes on. */
public final class EngineSelectionHandler implements Function1<Object, Object> {
    public final int kind;
    public final SearchSuggestionSettings settings;

    public EngineSelectionHandler(int kind, SearchSuggestionSettings settings) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object engineId) {
        // The argument must be an Integer, or a ClassCastException is thrown before the callback.
        settings.selectedEngine.set((Integer) engineId);
        // onSelected is optional. Without it, only the selection is stored.
        if (settings.onSelected != null) {
            settings.onSelected.run();
        }
        return Unit.INSTANCE;
    }
}

package app.core;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The themes screen's view model: its state holds the current session (null until one starts). */
public final class ThemeViewModel extends ViewModel {
    public final State state = new State();

    public static final class State {
        /**
         * Starts at null, so collectors see null before the first session and must handle it.
         */
        public final MutableStateFlow<ThemeSession> current = StateFlowKt.MutableStateFlow(null);
    }
}

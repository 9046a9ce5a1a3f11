package app.core;

import kotlinx.coroutines.CoroutineScope;

/** Registry component built by ProviderFactory's default case. */
public final class AboutScreen implements WindowEventListener {
    public final CoroutineScope scope;
    public final ClockSource clock;
    public final WindowInsetsHelper insets;

    /**
     * Holds the three dependencies as given; nothing here checks them for null.
     */
    public AboutScreen(CoroutineScope scope, ClockSource clock, WindowInsetsHelper insets) {
        this.scope = scope;
        this.clock = clock;
        this.insets = insets;
    }
}

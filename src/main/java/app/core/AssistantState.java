package app.core;

/**
 * The icon assistant of the selected icon pack: the pack's settings, the title and summary of the
 * assistant's switch, and the icon pack state (IconPackState) whose pack it works on.
 */
public final class AssistantState {
    public final IconPackSettings settings;
    public final CharSequence title;
    public final CharSequence summary;
    /**
     * This holds the icon pack state, not an Android Context.
     */
    public final IconPackState context;

    public AssistantState(IconPackSettings settings, CharSequence title, CharSequence summary, IconPackState context) {
        this.settings = settings;
        this.title = title;
        this.summary = summary;
        this.context = context;
    }

    /** The assistant's list closed: its host shows its own items again. */
    public void onClosed(HostState host) {
        // The host's own items are passed back, so the list it shows is the one it held before the
        // assistant opened.
        host.navigate(host.items, true);
    }
}

package app.core;

/**
 * One preference row being set up: its key, whether its value is persisted, its tag, and what a
 * click on it runs.
 */
public final class PreferenceRow {
    public String key;
    public boolean persistent = true;
    public Object tag;
    public Object clickListener;
}

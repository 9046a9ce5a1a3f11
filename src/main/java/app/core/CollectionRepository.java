package app.core;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;

/**
 * Named lists of ids kept in preferences, one entry per line.
 */
public final class CollectionRepository {
    private final SharedPreferences preferences;

    public CollectionRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Replaces the list called name. Completes without suspending (continuation: the caller's, unused). */
    public static Object update(CollectionRepository repository, String name, List<?> list, Object continuation) {
        StringBuilder builder = new StringBuilder();
        for (Object entry : list) {
            // Newlines go only between entries: three ids give two separators, with no trailing
            // one.
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(entry);
        }
        // apply() commits in the background; later reads of these preferences already see the new
        // value.
        repository.preferences.edit().putString(name, builder.toString()).apply();
        return Unit.INSTANCE;
    }
}

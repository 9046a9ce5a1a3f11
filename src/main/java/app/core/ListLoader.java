package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * Reads count of the installed apps (as AppListLoader loads them), from index startId on; mode
 * 0 keeps the apps in the order they were loaded, mode 2 orders them by label first.
 */
public final class ListLoader implements Function0<List<AppEntry>> {
    public final int startId;
    public final int count;
    public final int mode;

    public ListLoader(int startId, int count, int mode) {
        this.startId = startId;
        this.count = count;
        this.mode = mode;
    }

    @Override
    public List<AppEntry> invoke() {
        AppListLoader loader = (AppListLoader) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(AppListLoader.class), null, null);
        // Copied so that sorting leaves the loader's list untouched.
        List<AppEntry> apps = new ArrayList<>(loader.loadApps());
        if (mode == 2) {
            // Case-insensitive, so "apple" sorts before "Banana". Any mode other than 2 keeps the
            // load order.
            apps.sort(Comparator.comparing(app -> app.label, String.CASE_INSENSITIVE_ORDER));
        }
        // Clamped so that a start past the end gives an empty list. For example, 12 apps with
        // startId 10 and count 5 gives items 10 and 11. A negative startId or count makes subList
        // throw.
        int from = Math.min(startId, apps.size());
        // A new list, so the result does not share the subList view.
        return new ArrayList<>(apps.subList(from, from + Math.min(apps.size() - from, count)));
    }
}

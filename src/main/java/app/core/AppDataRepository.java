package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;


/**
 * App labels from the package manager, kept once read; an app that is gone has none (null).
 */
public final class AppDataRepository {
    private final HashMap<String, CharSequence> labels = new HashMap<>();

    /** The label of the item's activity. Completes without suspending (continuation: the caller's, unused). */
    public static Object loadForItem(AppDataRepository repository, Context context, LauncherAppItem item, Object continuation) {
        // The whole check, read and store runs under the lock, so one key is never read from the
        // package manager twice.
        synchronized (repository.labels) {
            String key = item.identity.key;
            // containsKey, not a null check, tells a stored null apart from a key not yet read.
            if (!repository.labels.containsKey(key)) {
                PackageManager pm = context.getPackageManager();
                CharSequence label;
                try {
                    label = pm.getActivityInfo(item.component, 0).loadLabel(pm);
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing app stores null, so it is not looked up again while this
                    // repository lives.
                    label = null;
                }
                repository.labels.put(key, label);
            }
            return repository.labels.get(key);
        }
    }

    /** The label of the app whose package name is key. Completes without suspending (continuation: the caller's, unused). */
    public static Object loadForKey(AppDataRepository repository, Context context, String key, Object continuation) {
        synchronized (repository.labels) {
            if (!repository.labels.containsKey(key)) {
                PackageManager pm = context.getPackageManager();
                CharSequence label;
                try {
                    label = pm.getApplicationLabel(pm.getApplicationInfo(key, 0));
                } catch (PackageManager.NameNotFoundException e) {
                    label = null;
                }
                repository.labels.put(key, label);
            }
            return repository.labels.get(key);
        }
    }
}

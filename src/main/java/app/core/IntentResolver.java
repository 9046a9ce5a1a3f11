package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/** Finds the activity an intent opens. */
public final class IntentResolver {
    private IntentResolver() {
    }

    /** The activity the intent resolves to, or null; defaultOnly limits it to default-category matches. */
    public static ResolveInfo resolveActivity(PackageManager packageManager, Intent intent, boolean defaultOnly) {
        return packageManager.resolveActivity(intent, defaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0);
    }
}

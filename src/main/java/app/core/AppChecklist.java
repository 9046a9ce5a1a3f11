package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list of the launchable apps with a checkbox each, checked while selected holds the app (an
 * AppItem of its package); checking adds the app to selected, unchecking removes it.
 */
public final class AppChecklist {
    private AppChecklist() {
    }

    public static ListPreference show(Context context, CharSequence title, Collection<Object> selected) {
        ListPreference list = new ListPreference(context);
        list.setTitle(title, null);
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : PackageManagerUtils.queryIntentActivities(packageManager, intent, 0)) {
            // One row per launcher activity, so a package with several gets several rows with the
            // same key.
            AppItem app = new AppItem(info.activityInfo.packageName, info.loadLabel(packageManager).toString());
            Function1<Object, Object> onChange = checked -> {
                // Removing first means rechecking never adds a duplicate, and unchecking drops
                // every entry of the package.
                remove(selected, app.packageName);
                if ((Boolean) checked) {
                    selected.add(app);
                }
                return Unit.INSTANCE;
            };
            // Starts checked if any AppItem in selected has this package; items of other types are
            // ignored.
            DialogFactory.addCheckbox(list, app.packageName, app.label, null, null, onChange,
                    contains(selected, app.packageName), 0);
        }
        list.show();
        return list;
    }

    private static boolean contains(Collection<Object> selected, String packageName) {
        for (Object item : selected) {
            if (item instanceof AppItem && packageName.equals(((AppItem) item).packageName)) {
                return true;
            }
        }
        return false;
    }

    private static void remove(Collection<Object> selected, String packageName) {
        for (Iterator<Object> it = selected.iterator(); it.hasNext(); ) {
            Object item = it.next();
            if (item instanceof AppItem && packageName.equals(((AppItem) item).packageName)) {
                it.remove();
            }
        }
    }
}

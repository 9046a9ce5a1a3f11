package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/** The registry component that RecentUsageHistory holds as its ServiceHost, for app labels. */
public final class AppIconProvider implements ServiceHost {

    /**
     * The app's labeled item, from the package manager, or null when the app is not installed.
     * latest marks the app used last; the label does not depend on it.
     */
    public LabeledValue labelFor(AppInfo app, boolean latest) {
        // The Context is looked up in the Koin global registry on every call rather than held by
        // this component.
        Context context = (Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(app.packageName, 0);
            return new AppLabel(app.packageName, packageManager.getApplicationLabel(info).toString());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

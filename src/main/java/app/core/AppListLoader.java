package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import dralalio.launcher.niagarald.NiagaraldManager;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Registry component built by ProviderFactory 12 from the dependencies it resolves.
 */
public final class AppListLoader implements AppSortOrder {
    public final Context context;
    public final AppInstallTracker appInstallTracker;
    public final ImageLoader imageLoader;
    public final NiagaraldManager niagaraldManager;
    public final IconLoader iconLoader;
    public final CoroutineScope scope;
    public final IconSizeStore iconSizeStore;
    public final ColorPalette colorPalette;
    public final ConnectionHolder connectionHolder;
    public final FeedbackStore feedbackStore;

    public AppListLoader(Context context, AppInstallTracker appInstallTracker, ImageLoader imageLoader, NiagaraldManager niagaraldManager, IconLoader iconLoader, CoroutineScope scope, IconSizeStore iconSizeStore, ColorPalette colorPalette, ConnectionHolder connectionHolder, FeedbackStore feedbackStore) {
        this.context = context;
        this.appInstallTracker = appInstallTracker;
        this.imageLoader = imageLoader;
        this.niagaraldManager = niagaraldManager;
        this.iconLoader = iconLoader;
        this.scope = scope;
        this.iconSizeStore = iconSizeStore;
        this.colorPalette = colorPalette;
        this.connectionHolder = connectionHolder;
        this.feedbackStore = feedbackStore;
    }

    /** The installed apps that the launcher can start (their MAIN/LAUNCHER activities), sorted by label. */
    public final List<AppEntry> loadApps() {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppEntry> apps = new ArrayList<>();
        // The chosen icon pack's icon stands in for an app's own where the pack has one.
        IconPackIcons packIcons = IconPackIcons.chosen(context);
        for (ResolveInfo info : PackageManagerUtils.queryIntentActivities(packageManager, intent, 0)) {
            ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            android.graphics.drawable.Drawable icon = info.loadIcon(packageManager);
            apps.add(new AppEntry(info.loadLabel(packageManager).toString(),
                    packIcons == null ? icon : packIcons.icon(component, icon), component));
        }
        apps.sort((a, b) -> a.label.compareToIgnoreCase(b.label));
        return apps;
    }
}

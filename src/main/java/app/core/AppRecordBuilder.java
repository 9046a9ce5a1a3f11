package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Builds App rows from launchable activities. Flags from minFlags upward are not kept by a
 * rebuild: they go back to defaultFlags.
 */
public final class AppRecordBuilder {
    public final Context context;
    public final UserProfiles profileSource;
    public final LabelProviderImpl labelProvider;
    public final PackageManager iconLoader;
    public final IconShapeSettings iconShaper;
    public final long timestamp;
    public final int minFlags = 0x100;
    public final int defaultFlags = 0;

    public AppRecordBuilder(Context context, UserProfiles profileSource, LabelProvider labelProvider,
            PackageManager iconLoader, IconShapeSettings iconShaper, long timestamp) {
        this.context = context;
        this.profileSource = profileSource;
        // The cast requires a LabelProviderImpl; any other LabelProvider throws
        // ClassCastException.
        this.labelProvider = (LabelProviderImpl) labelProvider;
        this.iconLoader = iconLoader;
        this.iconShaper = iconShaper;
        this.timestamp = timestamp;
    }

    /** Refreshes the row's icon for the activity: the stored icon bytes are dropped to be drawn anew. */
    public void update(LauncherActivityInfo info, ItemRecord record) {
        // An empty array, not null, stands for icon bytes still to be drawn; the icon reference is
        // cleared with it.
        record.iconData = new byte[0];
        record.iconRef = null;
    }

    /**
     * A new row for the activity that keeps the old row's id, flags, usage, rank and dates; with
     * keepCategories also its categories. The label is the activity's current one.
     */
    public ItemRecord createRecord(LauncherActivityInfo info, PackageInfo packageInfo, ItemRecord old,
            boolean keepCategories) {
        // The label is read anew from the activity; the sort and section labels below are derived
        // from it, not from old.
        String label = String.valueOf(info.getLabel());
        // Without package info, the old row's version code and update time stay. old is always
        // read, so it must not be null.
        long versionCode = packageInfo != null ? packageInfo.getLongVersionCode() : old.versionCode;
        long lastUpdated = packageInfo != null ? packageInfo.lastUpdateTime : old.lastUpdatedDate;
        // Icon bytes start empty and the icon reference null, so the icon is drawn anew for the
        // rebuilt row.
        return new ItemRecord(old.id, old.packageName, old.className, old.userSerial, old.flags, new byte[0],
                old.iconColor, versionCode, old.installDate, old.addedToDbDate, lastUpdated, label,
                labelProvider.sortLabel(label), keepCategories ? old.categories : 0L, old.storeCat, old.usage,
                old.rank, null, labelProvider.sectionLabel(label));
    }

    /** A new row under id for an app of this user that has none yet, with its current label, added now. */
    public ItemRecord createRecord(int id, ComponentName component, String label) {
        // The serial is always that of the user this process runs as, whatever profile the
        // component belongs to.
        long userSerial = profileSource.getUserManager().getSerialNumberForUser(Process.myUserHandle());
        // Install, added and updated dates all take the builder's timestamp, so rows made by one
        // builder share it.
        return new ItemRecord(id, component.getPackageName(), component.getClassName(), userSerial, defaultFlags,
                new byte[0], 0, 0L, timestamp, timestamp, timestamp, label, labelProvider.sortLabel(label), 0L, 0, 0, 0,
                null, labelProvider.sectionLabel(label));
    }
}

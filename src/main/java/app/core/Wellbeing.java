package app.core;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The digital wellbeing initiative: its sheet (OpcodeDispatcher 19), and the usage access it
 * needs: without it the access dialog (OpcodeDispatcher 18) asks for it; with it the most-used
 * apps of the last days are read from UsageStatsManager.
 */
public final class Wellbeing {
    static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private Wellbeing() {
    }

    /** Whether the user gave the launcher access to usage stats. */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /** Shows the initiative's sheet. */
    public static SettingsDialog showInitiative(Context context) {
        return BackupManager.showDialog(context, new OpcodeDispatcher(19));
    }

    /**
     * The most-used apps of the last days, most used first, as (package name, foreground time
     * in milliseconds); without usage access the access dialog shows and the list is empty.
     */
    public static List<kotlin.Pair<String, Long>> mostUsedApps(Context context, int days, int count) {
        List<kotlin.Pair<String, Long>> apps = new ArrayList<>();
        if (!hasUsageAccess(context)) {
            BackupManager.showDialog(context, new OpcodeDispatcher(18));
            return apps;
        }
        long now = System.currentTimeMillis();
        UsageStatsManager usage = context.getSystemService(UsageStatsManager.class);
        Map<String, UsageStats> stats = usage.queryAndAggregateUsageStats(now - days * DAY_MILLIS, now);
        for (UsageStats stat : stats.values()) {
            if (stat.getTotalTimeInForeground() > 0) {
                apps.add(new kotlin.Pair<>(stat.getPackageName(), stat.getTotalTimeInForeground()));
            }
        }
        apps.sort((a, b) -> Long.compare(b.getSecond(), a.getSecond()));
        return apps.size() > count ? new ArrayList<>(apps.subList(0, count)) : apps;
    }
}

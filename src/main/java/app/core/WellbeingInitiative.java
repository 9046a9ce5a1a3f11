package app.core;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Digital Wellbeing Initiative: joining it (stored), then with usage access the survey of the
 * most used apps of the last 7 days, whose Submit thanks the user (OpcodeDispatcher 20), or with no use
 * recorded "Unwanted app use: No results found" (LauncherActionLambda 4); without
 * access, the access dialog (OpcodeDispatcher 18) leads to the usage access settings.
 */
public final class WellbeingInitiative {
    public static final String KEY_JOINED = "dralalio.launcher.key.WELLBEING_INITIATIVE_JOINED";
    private static final int MOST_USED_COUNT = 5;

    public final Context context;
    public final SharedPreferences prefs;

    public WellbeingInitiative(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public static void addGoals(DialogBuilder builder) {
        DialogFactory.addText(builder, builder.context.getText(R.string.wellbeing_initiative_goals), false, 14);
    }

    public static void addPrivacyNote(DialogBuilder builder) {
        DialogFactory.addText(builder, builder.context.getText(R.string.wellbeing_initiative_privacy), true, 12);
    }

    /** The invitation to join, for the wellbeing feature of the app named appName. */
    public DialogBuilder showInvitation(CharSequence appName) {
        DialogBuilder builder = new DialogBuilder(context);
        new DialogActionLambda(1, appName, this).invoke(builder);
        builder.show();
        return builder;
    }

    /** Stores the answer; a joined user goes on to the usage survey, or first to usage access. */
    public void answer(boolean joined) {
        // A no is stored as well, so a declined answer is kept.
        prefs.edit().putBoolean(KEY_JOINED, joined).apply();
        if (!joined) {
            return;
        }
        if (Wellbeing.hasUsageAccess(context)) {
            List<ValuePair> apps = mostUsedApps();
            // Empty when no launchable app had foreground time in the window.
            if (apps.isEmpty()) {
                BackupManager.showDialog(context, new LauncherActionLambda(4));
                return;
            }
            DialogBuilder builder = new DialogBuilder(context);
            new DialogActionLambda(20, apps, new UsageFormatter(context)).invoke(builder);
            builder.show();
            Wellbeing.onButton(builder, context.getText(R.string.button_submit),
                    () -> BackupManager.showDialog(context, new OpcodeDispatcher(20)));
        } else {
            // showDialog gives the dialog it shows, so its button is wired after it appears.
            SettingsDialog access = BackupManager.showDialog(context, new OpcodeDispatcher(18));
            Wellbeing.onButton(access, context.getText(R.string.button_grant_permission), () -> context.startActivity(
                    new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        }
    }

    /** The launchable apps with the most foreground time in the last 7 days, each with its UsageStat. */
    public List<ValuePair> mostUsedApps() {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Daily buckets list a package once per day, so totals are summed below.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                now - 7L * 24 * 60 * 60 * 1000, now);
        Map<String, Long> totals = new HashMap<>();
        for (UsageStats stat : stats) {
            Long total = totals.get(stat.getPackageName());
            // Sums per package: days of 30 and 45 minutes give 75 minutes.
            totals.put(stat.getPackageName(), (total != null ? total : 0L) + stat.getTotalTimeInForeground());
        }
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(totals.entrySet());
        // Descending by time; tied apps keep HashMap order, which has no defined sequence.
        Collections.sort(ranked, (a, b) -> Long.compare(b.getValue(), a.getValue()));
        PackageManager packageManager = context.getPackageManager();
        List<ValuePair> apps = new ArrayList<>();
        for (Map.Entry<String, Long> entry : ranked) {
            // Sorted descending, so after the first zero total all the rest are zero; stops at
            // MOST_USED_COUNT (5) apps.
            if (apps.size() == MOST_USED_COUNT || entry.getValue() <= 0) {
                break;
            }
            Intent launch = packageManager.getLaunchIntentForPackage(entry.getKey());
            // Skips packages that have no launcher activity.
            if (launch == null || launch.getComponent() == null) {
                continue;
            }
            ResolveInfo resolved = packageManager.resolveActivity(launch, 0);
            if (resolved == null) {
                continue;
            }
            CharSequence label = resolved.loadLabel(packageManager);
            ComponentName component = launch.getComponent();
            // The AppEntry gets no icon here.
            apps.add(new ValuePair(new AppEntry(label.toString(), null, component),
                    new UsageStat(entry.getKey(), entry.getValue())));
        }
        return apps;
    }
}

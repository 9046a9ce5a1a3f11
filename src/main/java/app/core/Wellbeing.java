package app.core;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;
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

    /**
     * Shows the initiative's sheet: "Sure" thanks the user (OpcodeDispatcher 20), "No thanks"
     * confirms leaving the discontinued old version (21).
     */
    public static SettingsDialog showInitiative(Context context) {
        SettingsDialog sheet = new InfoSheet(context);
        new OpcodeDispatcher(19).invoke(sheet);
        onButton(sheet, context.getText(R.string.button_sure), () -> BackupManager.showDialog(context, new OpcodeDispatcher(20)));
        onButton(sheet, context.getText(R.string.button_no_thanks), () -> BackupManager.showDialog(context, new OpcodeDispatcher(21)));
        sheet.show();
        return sheet;
    }

    /**
     * The usage breaker's survey invitation (SurveyStepLambda 10); counted in, the breaker needs
     * usage access: without it the permission dialog (SurveyStepLambda 12) leads to the system's
     * usage access settings, with it the breaker is enabled (LauncherActionLambda 7).
     */
    public static SettingsDialog showUsageBreaker(Context context) {
        SettingsDialog invitation = new SettingsDialog(context);
        new SurveyStepLambda(10).invoke(invitation);
        onButton(invitation, context.getText(R.string.button_count_me_in), () -> {
            if (hasUsageAccess(context)) {
                BackupManager.showDialog(context, new LauncherActionLambda(7));
                return;
            }
            SettingsDialog permission = new SettingsDialog(context);
            new SurveyStepLambda(12).invoke(permission);
            onButton(permission, context.getText(R.string.button_grant_permission), () -> context.startActivity(
                    new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
            permission.show();
        });
        invitation.show();
        return invitation;
    }

    /** The button of dialog with text, whose action the block left empty, closes it and runs then. */
    static void onButton(SettingsDialog dialog, CharSequence text, Runnable then) {
        for (int i = 0; i < dialog.buttons.getChildCount(); i++) {
            View button = dialog.buttons.getChildAt(i);
            if (button instanceof TextView && text.toString().equals(((TextView) button).getText().toString())) {
                button.setOnClickListener(v -> {
                    dialog.dismiss();
                    then.run();
                });
            }
        }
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
        Map<String, Long> totals = new HashMap<>();
        for (UsageStats stat : usage.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - days * DAY_MILLIS, now)) {
            totals.merge(stat.getPackageName(), stat.getTotalTimeInForeground(), Long::sum);
        }
        for (Map.Entry<String, Long> total : totals.entrySet()) {
            if (total.getValue() > 0) {
                apps.add(new kotlin.Pair<>(total.getKey(), total.getValue()));
            }
        }
        apps.sort((a, b) -> Long.compare(b.getSecond(), a.getSecond()));
        return apps.size() > count ? new ArrayList<>(apps.subList(0, count)) : apps;
    }
}

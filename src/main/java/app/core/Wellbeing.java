package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The digital wellbeing initiative's sheet (OpcodeDispatcher 19), the usage breaker's invitation,
 * and the usage access both need.
 */
public final class Wellbeing {
    private Wellbeing() {
    }

    /** Whether the user gave the launcher access to usage stats. */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // unsafeCheckOpNoThrow needs API 29; only MODE_ALLOWED counts, so MODE_DEFAULT reads as no
        // access.
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Shows the initiative's sheet: "Sure" goes on taking part (WellbeingInitiative.answer), "No
     * thanks" confirms leaving the discontinued old version (OpcodeDispatcher 21).
     */
    public static SettingsDialog showInitiative(Context context, SharedPreferences prefs) {
        // Filled by the dispatcher first, since onButton can only find buttons that already exist.
        SettingsDialog sheet = new InfoSheet(context);
        new OpcodeDispatcher(19).invoke(sheet);
        onButton(sheet, context.getText(R.string.button_sure), () -> new WellbeingInitiative(context, prefs).answer(true));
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
        // Access is checked at tap time, since it may have been granted after the invitation
        // opened.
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
            // Buttons are matched by their shown text, and every match gets the action; a button
            // whose text changes no longer matches.
            if (button instanceof TextView && text.toString().equals(((TextView) button).getText().toString())) {
                button.setOnClickListener(v -> {
                    // Dismissed before then runs, so a dialog that then opens does not sit under
                    // this one.
                    dialog.dismiss();
                    then.run();
                });
            }
        }
    }
}

/*
 * Packs many small one-argument callbacks into one Function1 whose invoke picks a branch by the
 * index fixed at construction, so an instance always runs the same branch. Some branches queue
 * haptic effects on a HapticPlayer and return Unit. Some fill a SettingsDialog or ListPreference
 * with titles, text, options and buttons. Two read every Purchase row into a list of ChannelEvent,
 * one deletes those rows, and the rest are small conversions and predicates. The argument's type
 * depends wholly on the index, so passing another type throws ClassCastException. No state is kept
 * besides the index.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single callback whose behaviour is picked by caseIndex at construction, so one class serves
 * as many small callbacks; the same instance always runs the same branch.
 */
public final class ActionDispatcher implements Function1 {
    /**
     * Set once by the constructor; values 0 to 28 pick a named case, and any other value, negative
     * included, runs the default branch.
     */
    public final int caseIndex;


    /**
     * Accepts any int without checking it; the meaning of each index lives only in the switch in
     * invoke.
     */
    public ActionDispatcher(int i) {
        this.caseIndex = i;
    }

    /**
     * Returns Unit for branches that only act on their argument, and a model, list, Boolean,
     * Double or Integer for the rest, so a caller must know which result type its index yields.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each index selects one of the callbacks bundled into this class.
        switch (this.caseIndex) {
            case 0:
                // A null obj here throws NullPointerException, and an object of another type
                // throws ClassCastException.
                return ((ChannelEvent) obj).toModel();
            case 1:
                HapticPlayer hapticPlayer = (HapticPlayer) obj;
                AnimationConfig.Companion.getClass();
                // Two effects are queued on the same player in this order; the other haptic
                // branches queue one or two effects with their own arguments.
                hapticPlayer.addEffect(0.1F, 4, 0);
                hapticPlayer.addEffect(0.33F, 1, 10);
                return Unit.INSTANCE;
            case 2:
                HapticPlayer hapticPlayer2 = (HapticPlayer) obj;
                AnimationConfig.Companion.getClass();
                hapticPlayer2.addEffect(0.2F, 7, 0);
                return Unit.INSTANCE;
            case 3:
                HapticPlayer hapticPlayer3 = (HapticPlayer) obj;
                AnimationConfig.Companion.getClass();
                hapticPlayer3.addEffect(0.1F, 3, 0);
                return Unit.INSTANCE;
            case 4:
                HapticPlayer hapticPlayer4 = (HapticPlayer) obj;
                AnimationConfig.Companion.getClass();
                // Queues two effects in sequence, and only the first carries the nonzero third
                // argument of 100.
                hapticPlayer4.addEffect(0.1F, 5, 100);
                hapticPlayer4.addEffect(0.1F, 6, 0);
                return Unit.INSTANCE;
            case 5:
                HapticPlayer hapticPlayer5 = (HapticPlayer) obj;
                AnimationConfig.Companion.getClass();
                hapticPlayer5.addEffect(0.3F, 7, 180);
                return Unit.INSTANCE;
            case 6:
                HapticPlayer hapticPlayer6 = (HapticPlayer) obj;
                AnimationConfig.Companion.getClass();
                hapticPlayer6.addEffect(0.1F, 1, 10);
                return Unit.INSTANCE;
            case 7:
                HapticPlayer hapticPlayer7 = (HapticPlayer) obj;
                AnimationConfig.Companion.getClass();
                hapticPlayer7.addEffect(0.1F, 3, 100);
                return Unit.INSTANCE;
            case 8:
                SettingsDialog addMessage = (SettingsDialog) obj;
                Context context = addMessage.context;
                // The message is whatever setTitleAndGetText returns for the context, the dialog
                // and the two string ids; the positive button gets a continue label and null for
                // its listener argument.
                DialogFactory.setMessage(addMessage, CommonUtils.setTitleAndGetText(context, R.string.account_please_enter_email, addMessage, R.string.invite_provide_email), 6);
                DialogFactory.setPositiveButton(addMessage, context.getText(R.string.button_continue), null, false, false, null, 62);
                return Unit.INSTANCE;
            case 9:
                SettingsDialog settingsDialog2 = (SettingsDialog) obj;
                settingsDialog2.setTitle(settingsDialog2.context.getText(R.string.loading));
                // Setting the title, showing the loading state and dismissing all happen on the
                // same dialog within one call, in this order.
                DialogFactory.showLoading(settingsDialog2);
                settingsDialog2.dismiss();
                return Unit.INSTANCE;
            case 10:
                HapticPlayer hapticPlayer8 = (HapticPlayer) obj;
                AnimationConfig.Companion.getClass();
                hapticPlayer8.addEffect(0.2F, 2, 0);
                return Unit.INSTANCE;
            case 11:
                // Column positions are looked up once before the loop, so each row only does reads
                // by index; a table with no rows yields an empty list.
                SqliteStatement query = ((SqliteDatabase) obj).rawQuery("SELECT * FROM Purchase");
                try {
                    int columnIndex = UsageQuery.getColumnIndex(query, "purchase_token");
                    int columnIndex2 = UsageQuery.getColumnIndex(query, "sku");
                    int columnIndex3 = UsageQuery.getColumnIndex(query, "purchase_time");
                    int columnIndex4 = UsageQuery.getColumnIndex(query, "order_id");
                    int columnIndex5 = UsageQuery.getColumnIndex(query, "jwt");
                    int columnIndex6 = UsageQuery.getColumnIndex(query, "flags");
                    ArrayList arrayList = new ArrayList();
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndex);
                        String string2 = query.getString(columnIndex2);
                        long j = query.getLong(columnIndex3);
                        String string3 = query.getString(columnIndex4);
                        // Only jwt is checked for SQL NULL and turned into a Java null; the other
                        // text columns are read directly.
                        String string4 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                        // flags is read as a long and narrowed to int, which keeps the low 32
                        // bits: a stored 4294967297 becomes 1.
                        int flags = (int) query.getLong(columnIndex6);
                        arrayList.add(new ChannelEvent(string, string2, j, string3, string4, flags));
                    }
                    return arrayList;
                } finally {
                    // finally closes the cursor both after the return and when a read throws.
                    query.close();
                }
            case 12:
                // Same query, mapping and close as case 11, so both indices yield equal lists of
                // ChannelEvent for the same table contents.
                SqliteStatement query2 = ((SqliteDatabase) obj).rawQuery("SELECT * FROM Purchase");
                try {
                    int columnIndex7 = UsageQuery.getColumnIndex(query2, "purchase_token");
                    int columnIndex8 = UsageQuery.getColumnIndex(query2, "sku");
                    int columnIndex9 = UsageQuery.getColumnIndex(query2, "purchase_time");
                    int columnIndex10 = UsageQuery.getColumnIndex(query2, "order_id");
                    int columnIndex11 = UsageQuery.getColumnIndex(query2, "jwt");
                    int columnIndex12 = UsageQuery.getColumnIndex(query2, "flags");
                    ArrayList arrayList2 = new ArrayList();
                    while (query2.moveToNext()) {
                        String string5 = query2.getString(columnIndex7);
                        String string6 = query2.getString(columnIndex8);
                        long j2 = query2.getLong(columnIndex9);
                        String string7 = query2.getString(columnIndex10);
                        String string8 = query2.isNull(columnIndex11) ? null : query2.getString(columnIndex11);
                        int flags2 = (int) query2.getLong(columnIndex12);
                        arrayList2.add(new ChannelEvent(string5, string6, j2, string7, string8, flags2));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            case 13:
                // The delete goes through rawQuery and is stepped once with moveToNext; the
                // statement is closed in finally even if that step throws.
                SqliteStatement query3 = ((SqliteDatabase) obj).rawQuery("DELETE FROM Purchase");
                try {
                    query3.moveToNext();
                    return Unit.INSTANCE;
                } finally {
                    query3.close();
                }
            case 14:
                HapticPlayer hapticPlayer9 = (HapticPlayer) obj;
                AnimationConfig.Companion.getClass();
                // Queues the same effect as case 3 and the default branch.
                hapticPlayer9.addEffect(0.1F, 3, 0);
                return Unit.INSTANCE;
            case 15:
                SettingsDialog addMessage2 = (SettingsDialog) obj;
                // Only the message is set here; unlike case 8, no button is added.
                DialogFactory.setMessage(addMessage2, CommonUtils.setTitleAndGetText(addMessage2.context, R.string.invite_gift_redeeming_success_pro_dialog_title, addMessage2, R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
                return Unit.INSTANCE;
            case 16:
                // Tests the pair's second element as a number, so (x, 0.99) gives false and (x, 1)
                // gives true; a second element that is not a Number throws ClassCastException.
                return Boolean.valueOf(((Number) ((Pair) obj).getSecond()).doubleValue() >= 1.0d);
            case 17:
                // Computes 0.34 x^7 + 0.00128: x = 0 gives 0.00128, x = 0.5 gives 0.00393625 and x
                // = 1 gives 0.34128; obj must be a Double, not some other Number.
                return Double.valueOf((Math.pow(((Double) obj).doubleValue(), 7.0d) * 0.34d) + 0.00128d);
            case 18:
                ((Refreshable) obj).refresh();
                return Unit.INSTANCE;
            case 19:
                PermissionState permissionState = (PermissionState) obj;
                // True only when the permission is granted and not restricted; a granted but
                // restricted state gives false.
                return Boolean.valueOf(permissionState.isGranted() && !permissionState.isRestricted());
            case 20:
                ScanResult scanResult = (ScanResult) obj;
                ScanFilter scanFilter = ScanFilters.DEFAULT;
                // The result depends only on the scan result's category, which is handed to
                // SourceMatcher.matches.
                return SourceMatcher.matches(scanResult.category);
            case 21:
                SettingsDialog addIcon = (SettingsDialog) obj;
                Context context2 = addIcon.context;
                addIcon.setTitle(context2.getText(R.string.restricted_settings_title));
                DialogFactory.setIcon(addIcon, R.drawable.ic_ip_act_lock, 6);
                // The positive button's label comes from applyTextAndGetLabel, which also receives
                // the dialog and the restricted-settings message id, and the button gets a Spacing
                // built from 3 and 6.
                DialogFactory.setPositiveButton(addIcon, CommonUtils.applyTextAndGetLabel(context2, R.string.restricted_settings_message, addIcon, 6, R.string.read_article), null, false, false, new Spacing(3, 6, null), 30);
                DialogFactory.setNeutralButton(addIcon, context2.getText(R.string.i_read_the_article), null, 6);
                return Unit.INSTANCE;
            // Marks the Flagged argument as checked; calling again leaves it true.
            case 22:
                ((Flagged) obj).checked = true;
                return Unit.INSTANCE;
            case 23:
                // 2147418112 is 0x7FFF0000 and 65536 is 0x10000; nextInt stays below its argument, so
                // the random code lies from 0x10000 up to Integer.MAX_VALUE.
                return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
            case 24:
                // The only branch that accepts null: it returns true exactly when obj is null.
                return Boolean.valueOf(obj == null);
            case 25:
                ListPreference addTextOption = (ListPreference) obj;
                Context context3 = addTextOption.context;
                addTextOption.setTitle(context3.getText(R.string.onboarding_select_as_default_dialog_title), null);
                // Each option gets a fresh Object as its key, so no two options share a key by
                // identity.
                DialogFactory.addOption(addTextOption, new Object(), context3.getText(R.string.set_default_launcher_dialog_try_as_new_home_description), null, addTextOption.resolveIcon(R.drawable.ic_ip_act_home), null, false, 884);
                DialogFactory.addOption(addTextOption, new Object(), context3.getText(R.string.set_default_launcher_dialog_revert_back_description_v2), null, addTextOption.resolveIcon(R.drawable.ic_ip_act_replay), null, false, 884);
                DialogFactory.setPrimaryButton(addTextOption, context3.getText(R.string.button_switch), null, 6);
                addTextOption.setSecondaryButton(context3.getText(R.string.button_i_am_unsure), null);
                return Unit.INSTANCE;
            case 26:
                ListPreference addTextOption2 = (ListPreference) obj;
                Context context4 = addTextOption2.context;
                addTextOption2.setTitle(context4.getText(R.string.almost_done), null);
                // Cases 26 to 28 add an explanatory text block before their options, which case 25
                // does not.
                DialogFactory.addText(addTextOption2, context4.getText(R.string.set_default_launcher_dialog_description), false, 14);
                DialogFactory.addOption(addTextOption2, new Object(), context4.getText(R.string.set_default_launcher_dialog_new_home_title), context4.getText(R.string.set_default_launcher_dialog_new_home_description), addTextOption2.resolveIcon(R.drawable.ic_ip_act_home), null, false, 880);
                DialogFactory.addOption(addTextOption2, new Object(), context4.getText(R.string.set_default_launcher_dialog_launch_apps_title), context4.getText(R.string.set_default_launcher_dialog_launch_apps_description), addTextOption2.resolveIcon(R.drawable.ic_ip_act_launch), null, false, 880);
                DialogFactory.addOption(addTextOption2, new Object(), context4.getText(R.string.set_default_launcher_dialog_revert_back_title), context4.getText(R.string.set_default_launcher_dialog_revert_back_description), addTextOption2.resolveIcon(R.drawable.ic_ip_act_replay), null, false, 880);
                DialogFactory.setPrimaryButton(addTextOption2, context4.getText(R.string.button_set_as_default), null, 6);
                addTextOption2.setSecondaryButton(context4.getText(R.string.button_i_am_unsure), null);
                return Unit.INSTANCE;
            case 27:
                ListPreference addTextOption3 = (ListPreference) obj;
                Context context5 = addTextOption3.context;
                addTextOption3.setTitle(context5.getText(R.string.set_default_launcher_unsure_dialog_title_v2), null);
                DialogFactory.addText(addTextOption3, context5.getText(R.string.set_default_launcher_unsure_dialog_message_v2), false, 14);
                DialogFactory.addOption(addTextOption3, new Object(), context5.getText(R.string.set_default_launcher_unsure_dialog_try_for_today_title), context5.getText(R.string.set_default_launcher_unsure_dialog_try_for_today_description), addTextOption3.resolveIcon(R.drawable.ic_ip_act_bell), null, false, 880);
                // This option passes null for its description, while the option above it has one.
                DialogFactory.addOption(addTextOption3, new Object(), context5.getText(R.string.set_default_launcher_unsure_dialog_old_home_screen_saved), null, addTextOption3.resolveIcon(R.drawable.ic_ip_act_floppy_disk), null, false, 884);
                DialogFactory.setPrimaryButton(addTextOption3, context5.getText(R.string.button_try_for_today), null, 6);
                addTextOption3.setSecondaryButton(context5.getText(R.string.button_not_now), null);
                return Unit.INSTANCE;
            case 28:
                ListPreference addTextOption4 = (ListPreference) obj;
                Context context6 = addTextOption4.context;
                addTextOption4.setTitle(context6.getText(R.string.set_default_launcher_unsure_dialog_title), null);
                DialogFactory.addText(addTextOption4, context6.getText(R.string.set_default_launcher_unsure_dialog_message), false, 14);
                DialogFactory.addOption(addTextOption4, new Object(), context6.getText(R.string.get_a_reminder), context6.getText(R.string.set_default_launcher_unsure_dialog_reminder_description), addTextOption4.resolveIcon(R.drawable.ic_ip_act_bell), null, false, 880);
                DialogFactory.addOption(addTextOption4, new Object(), context6.getText(R.string.set_default_launcher_dialog_revert_back_title), context6.getText(R.string.set_default_launcher_dialog_revert_back_description), addTextOption4.resolveIcon(R.drawable.ic_ip_act_replay), null, false, 880);
                DialogFactory.setPrimaryButton(addTextOption4, context6.getText(R.string.button_set_as_default), null, 6);
                addTextOption4.setSecondaryButton(context6.getText(R.string.button_not_now), null);
                return Unit.INSTANCE;
            default:
                // Any index outside 0 to 28 lands here and queues the same effect as cases 3 and
                // 14.
                HapticPlayer hapticPlayer10 = (HapticPlayer) obj;
                AnimationConfig.Companion.getClass();
                hapticPlayer10.addEffect(0.1F, 3, 0);
                return Unit.INSTANCE;
        }
    }
}

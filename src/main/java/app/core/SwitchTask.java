package app.core;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;

// Bundles several small callbacks; classId selects which one runs.
public final class SwitchTask implements ObjectTransform {
    public final int classId;

    public SwitchTask(int i) {
        this.classId = i;
    }

    /**
     * The return value depends on the case. Callback cases give VoidResult.INSTANCE, while cases
     * 17, 22, 27 and the default case give back a value.
     */
    @Override
    public final Object transform(Object obj) {
        switch (classId) {
            // Cases 0 through 16 replace the items of a ClassTarget with a new filtered list and
            // never change the original collection. Every one of them returns VoidResult.INSTANCE,
            // not the filtered list.
            case 0:
                ClassTarget classTarget = (ClassTarget) obj;
                classTarget.items = AppNameFormatter.filterByClass((Collection) classTarget.items, ClassRefResolver.resolve(FilterType0.class));
                return VoidResult.INSTANCE;
            case 1:
                ClassTarget classTarget2 = (ClassTarget) obj;
                classTarget2.items = AppNameFormatter.filterByClass((Collection) classTarget2.items, ClassRefResolver.resolve(FilterType1.class));
                return VoidResult.INSTANCE;
            case 2:
                ClassTarget classTarget3 = (ClassTarget) obj;
                classTarget3.items = AppNameFormatter.filterByClass((Collection) classTarget3.items, ClassRefResolver.resolve(FilterType2.class));
                return VoidResult.INSTANCE;
            case 3:
                ClassTarget classTarget4 = (ClassTarget) obj;
                classTarget4.items = AppNameFormatter.filterByClass((Collection) classTarget4.items, ClassRefResolver.resolve(FilterType3.class));
                return VoidResult.INSTANCE;
            case 4:
                ClassTarget classTarget5 = (ClassTarget) obj;
                classTarget5.items = AppNameFormatter.filterByClass((Collection) classTarget5.items, ClassRefResolver.resolve(FilterType4.class));
                return VoidResult.INSTANCE;
            case 5:
                ClassTarget classTarget6 = (ClassTarget) obj;
                ArrayList list = AppNameFormatter.filterByClass((Collection) classTarget6.items, ClassRefResolver.resolve(FilterType5.class));
                classTarget6.items = list;
                // Case 5 filters twice, and the second pass runs on the result of the first, so
                // the items that survive must match both FilterType5 and FilterType6. Swapping the
                // passes changes only the order of the work; the surviving set comes out the same
                // either way.
                classTarget6.items = AppNameFormatter.filterByClass(list, ClassRefResolver.resolve(FilterType6.class));
                return VoidResult.INSTANCE;
            case 6:
                ClassTarget classTarget7 = (ClassTarget) obj;
                classTarget7.items = AppNameFormatter.filterByClass((Collection) classTarget7.items, ClassRefResolver.resolve(FilterType7.class));
                return VoidResult.INSTANCE;
            case 7:
                ClassTarget classTarget8 = (ClassTarget) obj;
                classTarget8.items = AppNameFormatter.filterByClass((Collection) classTarget8.items, ClassRefResolver.resolve(FilterType8.class));
                return VoidResult.INSTANCE;
            case 8:
                ClassTarget classTarget9 = (ClassTarget) obj;
                classTarget9.items = AppNameFormatter.filterByClass((Collection) classTarget9.items, ClassRefResolver.resolve(FilterType9.class));
                return VoidResult.INSTANCE;
            case 9:
                ClassTarget classTarget10 = (ClassTarget) obj;
                classTarget10.items = AppNameFormatter.filterByClass((Collection) classTarget10.items, ClassRefResolver.resolve(FilterType10.class));
                return VoidResult.INSTANCE;
            case 10:
                ClassTarget classTarget11 = (ClassTarget) obj;
                classTarget11.items = AppNameFormatter.filterByClass((Collection) classTarget11.items, ClassRefResolver.resolve(FilterType11.class));
                return VoidResult.INSTANCE;
            case 11:
                ClassTarget classTarget12 = (ClassTarget) obj;
                classTarget12.items = AppNameFormatter.filterByClass((Collection) classTarget12.items, ClassRefResolver.resolve(FilterType12.class));
                return VoidResult.INSTANCE;
            case 12:
                ClassTarget classTarget13 = (ClassTarget) obj;
                classTarget13.items = AppNameFormatter.filterByClass((Collection) classTarget13.items, ClassRefResolver.resolve(StringResolver.class));
                return VoidResult.INSTANCE;
            case 13:
                ClassTarget classTarget14 = (ClassTarget) obj;
                classTarget14.items = AppNameFormatter.filterByClass((Collection) classTarget14.items, ClassRefResolver.resolve(FilterType14.class));
                return VoidResult.INSTANCE;
            case 14:
                ClassTarget classTarget15 = (ClassTarget) obj;
                classTarget15.items = AppNameFormatter.filterByClass((Collection) classTarget15.items, ClassRefResolver.resolve(FilterType15.class));
                return VoidResult.INSTANCE;
            case 15:
                ClassTarget classTarget16 = (ClassTarget) obj;
                classTarget16.items = AppNameFormatter.filterByClass((Collection) classTarget16.items, ClassRefResolver.resolve(IconSizeStore.class));
                return VoidResult.INSTANCE;
            case 16:
                ClassTarget classTarget17 = (ClassTarget) obj;
                classTarget17.items = AppNameFormatter.filterByClass((Collection) classTarget17.items, ClassRefResolver.resolve(TransitionAnimator.class));
                return VoidResult.INSTANCE;
            case 17:
                return ((LabeledValue) ((kotlin.Pair) obj).getFirst()).label;
            case 18:
                HapticPlayer haptic = (HapticPlayer) obj;
                // This call only makes sure the Companion is loaded; it returns nothing that is
                // used. The haptic effect itself comes from the play arguments on the next line.
                AnimationConfig.Companion.getClass();
                haptic.play(0.1f, 3, 0);
                return VoidResult.INSTANCE;
            case 19:
                SettingsDialog sd = (SettingsDialog) obj;
                Context ctx = sd.context;
                DialogFactory.setMessage(sd, CommonUtils.setTitleAndGetText(ctx, R.string.niagara_button_configure_title, sd, R.string.niagara_button_configure_summary), 6);
                DialogFactory.setPositiveButton(sd, ctx.getText(R.string.button_okay), null, false, false, null, 62);
                return VoidResult.INSTANCE;
            case 20:
                SettingsDialog dialog = (SettingsDialog) obj;
                Context context4 = dialog.context;
                dialog.setMessage(context4.getText(R.string.restore_membership));
                dialog.setDescriptionWithLink(context4.getText(R.string.restore_purchase_description), "https://help.app.example/article/138-restore-purchase");
                DialogFactory.setPositiveButton(dialog, context4.getText(R.string.button_continue), null, false, false, null, 62);
                dialog.setOnDismiss(null);
                return VoidResult.INSTANCE;
            case 21:
                SettingsDialog d = (SettingsDialog) obj;
                Context ctx2 = d.context;
                DialogFactory.setMessage(d, CommonUtils.setTitleAndGetText(ctx2, R.string.purchase_failed_button_contact, d, R.string.restore_purchase_contact_support), 6);
                DialogFactory.setPositiveButton(d, ctx2.getText(R.string.button_okay), null, false, false, null, 62);
                return VoidResult.INSTANCE;
            case 22:
                return ((ChannelEvent) obj).describe();
            case 23:
                SettingsDialog dialog2 = (SettingsDialog) obj;
                Context context2 = dialog2.context;
                DialogFactory.setMessage(dialog2, CommonUtils.setTitleAndGetText(context2, R.string.are_you_sure, dialog2, R.string.account_sign_out_description), 6);
                // The sign-out and remove-email dialogs pass true as the third argument and 58 as
                // the last, where the plain confirm dialogs pass false and 62. Keep these values
                // matched to each dialog's kind.
                DialogFactory.setPositiveButton(dialog2, context2.getText(R.string.account_sign_out), null, true, false, null, 58);
                dialog2.setOnDismiss(null);
                return VoidResult.INSTANCE;
            case 24:
                SettingsDialog dialog3 = (SettingsDialog) obj;
                Context context3 = dialog3.context;
                DialogFactory.setMessage(dialog3, CommonUtils.setTitleAndGetText(context3, R.string.account_remove_email_confirmation_dialog_title, dialog3, R.string.account_remove_email_confirmation_dialog_text), 6);
                DialogFactory.setPositiveButton(dialog3, context3.getText(R.string.account_remove_email), null, true, false, null, 58);
                dialog3.setOnDismiss(null);
                return VoidResult.INSTANCE;
            case 25:
                SettingsDialog t0 = (SettingsDialog) obj;
                // The action is set before showEvent and signIn run, so anything they trigger can
                // already see "SIGN_IN".
                t0.action = "SIGN_IN";
                t0.setMessage(t0.context.getText(R.string.loading));
                t0.showEvent(new DialogEvent(3, 1, null));
                t0.signIn();
                return VoidResult.INSTANCE;
            case 26:
                SettingsDialog dialog4 = (SettingsDialog) obj;
                Context context5 = dialog4.context;
                DialogFactory.setMessage(dialog4, CommonUtils.setTitleAndGetText(context5, R.string.account_signin_with_google_unavailable_dialog_title, dialog4, R.string.account_signin_with_google_unavailable_dialog_text), 6);
                DialogFactory.setPositiveButton(dialog4, context5.getText(R.string.account_signin_with_google_unavailable_dialog_button), null, false, false, null, 62);
                return VoidResult.INSTANCE;
            // Case 27 returns its argument as is, after a cast that throws if the argument is not
            // a CharSequence.
            case 27:
                return (CharSequence) obj;
            case 28:
                SqliteDatabase db = (SqliteDatabase) obj;
                // Deletes every NotificationChannel row that no Notification row points at through
                // channel_internal_id. It runs only once, right here, so any channel created later
                // with no notifications stays until this case runs again.
                SqliteStatement stmt = db.compileStatement("\n        DELETE FROM NotificationChannel\n        WHERE NOT EXISTS (\n            SELECT 1 FROM Notification WHERE channel_internal_id = internal_id\n        )\n        ");
                try {
                    stmt.execute();
                    return VoidResult.INSTANCE;
                } finally {
                    // The statement is closed in finally, so it is released both when execute
                    // succeeds and when it throws. On failure the exception passes up to the
                    // caller, and VoidResult is not returned.
                    stmt.close();
                }
            default:
                // Every classId with no case of its own lands here, including negative ids and ids
                // above 28. Passing any such id with an object that is not a PositionedLabel makes
                // the cast throw ClassCastException.
                PositionedLabel entry = (PositionedLabel) obj;
                // The label is built as "position <index>: '<label>'". For example, index 3 with
                // label "Mail" gives position 3: 'Mail'.
                return LabelFormatter.buildLabel(new StringBuilder("position ").append(entry.index).append(": '"), (String) entry.label.getLabel(), '\'');
        }
    }
}

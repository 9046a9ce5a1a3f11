/*
 * Each instance is built with an integer code, and invoke casts its single argument to the type
 * that code expects and acts on it. Codes 0 to 16 add types to the secondary types of a Koin bean
 * definition. Most other codes fill a SettingsDialog's message and positive button through
 * DialogFactory. The rest add a haptic effect, start sign-in, delete notification channels through
 * a compiled statement, or turn an object into text. The instance holds only its fixed code, and
 * all changes land on the argument that is passed in.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

import java.util.List;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

// Bundles several small callbacks; classId selects which one runs.
public final class SwitchTask implements Function1 {
    /**
     * Set once in the constructor and never changed. Any value outside 0 to 28, negative ones
     * included, reaches the default branch, which expects a PositionedLabel.
     */
    public final int classId;

    /**
     * The code is not range-checked here, so a bad value only shows up when invoke casts its
     * argument.
     */
    public SwitchTask(int i) {
        this.classId = i;
    }

    /**
     * The return value depends on the case. Callback cases give Unit.INSTANCE, while cases
     * 17, 22, 27 and the default case give back a value.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj without a check, so an argument of the wrong type for the code
        // throws ClassCastException before anything is changed.
        switch (classId) {
            // Cases 0 through 16 replace the secondary types of a BeanDefinition with a new list that adds one type, and
            // never change the original collection. Every one of them returns Unit.INSTANCE,
            // not the filtered list.
            case 0:
                BeanDefinition classTarget = (BeanDefinition) obj;
                // Example: secondary types [A] become [A, TelemetryClient]. Kotlin's plus appends
                // without removing duplicates, so running the same code twice on one definition
                // lists the type twice.
                classTarget.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(TelemetryClient.class)));
                return Unit.INSTANCE;
            case 1:
                BeanDefinition classTarget2 = (BeanDefinition) obj;
                classTarget2.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(UpdateChecker.class)));
                return Unit.INSTANCE;
            case 2:
                BeanDefinition classTarget3 = (BeanDefinition) obj;
                classTarget3.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ActionContext.class)));
                return Unit.INSTANCE;
            case 3:
                BeanDefinition classTarget4 = (BeanDefinition) obj;
                classTarget4.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget4.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ConfigStore.class)));
                return Unit.INSTANCE;
            case 4:
                BeanDefinition classTarget5 = (BeanDefinition) obj;
                classTarget5.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget5.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(WorkScheduler.class)));
                return Unit.INSTANCE;
            case 5:
                BeanDefinition classTarget6 = (BeanDefinition) obj;
                // Trace: [A] becomes [A, AppContextHolder] here, and then [A, AppContextHolder,
                // WindowInsetsHelper] below. The value set on the next line is replaced right
                // away.
                List list = CollectionsKt.plus((Collection) classTarget6.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AppContextHolder.class));
                classTarget6.setSecondaryTypes(list);
                // Case 5 binds two types: the second list is built on the first, so both stay.
                classTarget6.setSecondaryTypes(CollectionsKt.plus(list, Reflection.getOrCreateKotlinClass(WindowInsetsHelper.class)));
                return Unit.INSTANCE;
            case 6:
                BeanDefinition classTarget7 = (BeanDefinition) obj;
                classTarget7.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget7.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(WindowEventListener.class)));
                return Unit.INSTANCE;
            case 7:
                BeanDefinition classTarget8 = (BeanDefinition) obj;
                classTarget8.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget8.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(NotificationSource.class)));
                return Unit.INSTANCE;
            case 8:
                BeanDefinition classTarget9 = (BeanDefinition) obj;
                classTarget9.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget9.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ColorPalette.class)));
                return Unit.INSTANCE;
            case 9:
                BeanDefinition classTarget10 = (BeanDefinition) obj;
                classTarget10.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget10.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AppInstallTracker.class)));
                return Unit.INSTANCE;
            case 10:
                BeanDefinition classTarget11 = (BeanDefinition) obj;
                classTarget11.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget11.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(IconCache.class)));
                return Unit.INSTANCE;
            case 11:
                BeanDefinition classTarget12 = (BeanDefinition) obj;
                classTarget12.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget12.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(IconFactory.class)));
                return Unit.INSTANCE;
            case 12:
                BeanDefinition classTarget13 = (BeanDefinition) obj;
                classTarget13.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget13.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(StringResolver.class)));
                return Unit.INSTANCE;
            case 13:
                BeanDefinition classTarget14 = (BeanDefinition) obj;
                classTarget14.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget14.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SessionStore.class)));
                return Unit.INSTANCE;
            case 14:
                BeanDefinition classTarget15 = (BeanDefinition) obj;
                classTarget15.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget15.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ReportBuilder.class)));
                return Unit.INSTANCE;
            case 15:
                BeanDefinition classTarget16 = (BeanDefinition) obj;
                classTarget16.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget16.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(IconSizeStore.class)));
                return Unit.INSTANCE;
            case 16:
                BeanDefinition classTarget17 = (BeanDefinition) obj;
                classTarget17.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget17.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(TransitionAnimator.class)));
                return Unit.INSTANCE;
            case 17:
                // Only the first element of the Pair is read, and it must be a LabeledValue. Its
                // label field is returned, and the second element is ignored.
                return ((LabeledValue) ((kotlin.Pair) obj).getFirst()).label;
            case 18:
                HapticPlayer haptic = (HapticPlayer) obj;
                // This call only makes sure the Companion is loaded; it returns nothing that is
                // used. The haptic effect itself comes from the addEffect arguments on the next line.
                AnimationConfig.Companion.getClass();
                haptic.addEffect(0.1f, 3, 0);
                return Unit.INSTANCE;
            case 19:
                SettingsDialog sd = (SettingsDialog) obj;
                Context ctx = sd.context;
                // The message comes from CommonUtils.setTitleAndGetText, which is given the
                // context, the dialog and two string ids. The same pattern appears in cases 21,
                // 23, 24 and 26.
                DialogFactory.setMessage(sd, CommonUtils.setTitleAndGetText(ctx, R.string.niagara_button_configure_title, sd, R.string.niagara_button_configure_summary), 6);
                DialogFactory.setPositiveButton(sd, ctx.getText(R.string.button_okay), null, false, false, null, 62);
                return Unit.INSTANCE;
            case 20:
                SettingsDialog dialog = (SettingsDialog) obj;
                Context context4 = dialog.context;
                // Unlike the other dialog cases, this one sets its message directly and adds a
                // description with a link.
                dialog.setMessage(context4.getText(R.string.restore_membership));
                dialog.setDescriptionWithLink(context4.getText(R.string.restore_purchase_description), "https://help.app.example/article/138-restore-purchase");
                DialogFactory.setPositiveButton(dialog, context4.getText(R.string.button_continue), null, false, false, null, 62);
                // This dismiss callback is cleared here and in cases 23 and 24, but not in cases
                // 19, 21 or 26.
                dialog.setOnDismiss(null);
                return Unit.INSTANCE;
            case 21:
                SettingsDialog d = (SettingsDialog) obj;
                Context ctx2 = d.context;
                DialogFactory.setMessage(d, CommonUtils.setTitleAndGetText(ctx2, R.string.purchase_failed_button_contact, d, R.string.restore_purchase_contact_support), 6);
                DialogFactory.setPositiveButton(d, ctx2.getText(R.string.button_okay), null, false, false, null, 62);
                return Unit.INSTANCE;
            case 22:
                // Whatever describe returns is passed through unchanged.
                return ((ChannelEvent) obj).describe();
            case 23:
                SettingsDialog dialog2 = (SettingsDialog) obj;
                Context context2 = dialog2.context;
                DialogFactory.setMessage(dialog2, CommonUtils.setTitleAndGetText(context2, R.string.are_you_sure, dialog2, R.string.account_sign_out_description), 6);
                // Cases 23 and 24 pass true and 58 here, where the other dialog cases pass false
                // and 62.
                DialogFactory.setPositiveButton(dialog2, context2.getText(R.string.account_sign_out), null, true, false, null, 58);
                dialog2.setOnDismiss(null);
                return Unit.INSTANCE;
            case 24:
                SettingsDialog dialog3 = (SettingsDialog) obj;
                Context context3 = dialog3.context;
                DialogFactory.setMessage(dialog3, CommonUtils.setTitleAndGetText(context3, R.string.account_remove_email_confirmation_dialog_title, dialog3, R.string.account_remove_email_confirmation_dialog_text), 6);
                DialogFactory.setPositiveButton(dialog3, context3.getText(R.string.account_remove_email), null, true, false, null, 58);
                dialog3.setOnDismiss(null);
                return Unit.INSTANCE;
            case 25:
                SettingsDialog t0 = (SettingsDialog) obj;
                // The action, the loading message and the dialog event are all set before signIn
                // is called, so they are already in place when sign-in starts.
                t0.action = "SIGN_IN";
                t0.setMessage(t0.context.getText(R.string.loading));
                t0.showEvent(new DialogEvent(3, 1, null));
                t0.signIn();
                return Unit.INSTANCE;
            case 26:
                SettingsDialog dialog4 = (SettingsDialog) obj;
                Context context5 = dialog4.context;
                DialogFactory.setMessage(dialog4, CommonUtils.setTitleAndGetText(context5, R.string.account_signin_with_google_unavailable_dialog_title, dialog4, R.string.account_signin_with_google_unavailable_dialog_text), 6);
                DialogFactory.setPositiveButton(dialog4, context5.getText(R.string.account_signin_with_google_unavailable_dialog_button), null, false, false, null, 62);
                return Unit.INSTANCE;
            case 27:
                // This is an identity mapping: the argument comes back unchanged, cast to
                // CharSequence, and a non-CharSequence argument throws ClassCastException.
                return (CharSequence) obj;
            case 28:
                SqliteDatabase db = (SqliteDatabase) obj;
                // The statement deletes every NotificationChannel row that no Notification row
                // references through channel_internal_id. If Notification is empty, every channel
                // row is deleted. The leading and trailing whitespace inside the SQL string has no
                // effect.
                SqliteStatement stmt = db.compileStatement("\n        DELETE FROM NotificationChannel\n        WHERE NOT EXISTS (\n            SELECT 1 FROM Notification WHERE channel_internal_id = internal_id\n        )\n        ");
                try {
                    stmt.execute();
                    return Unit.INSTANCE;
                } finally {
                    // The statement is closed in finally, so it is released both when execute
                    // succeeds and when it throws. On failure the exception passes up to the
                    // caller, and Unit is not returned.
                    stmt.close();
                }
            default:
                PositionedLabel entry = (PositionedLabel) obj;
                // The builder starts as "position 3: '" when index is 3. Then the label, cast to
                // String, and a closing quote character are handed to LabelFormatter.buildLabel,
                // and its result is returned.
                return LabelFormatter.buildLabel(new StringBuilder("position ").append(entry.index).append(": '"), (String) entry.label.getLabel(), '\'');
        }
    }
}

/*
 * A Kotlin Function1 that fills a DialogBuilder with a title, body text and two action items, then
 * returns Unit. The kind chosen at construction picks the content: 0 builds the update-issue
 * prompt, and any other value builds the "launcher not staying default" troubleshooting dialog.
 * Both variants call back into the shared presenter through PresenterAction, and the
 * troubleshooting variant reads that presenter's remote config to choose its texts.
 */
package app.core;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogSetup implements Function1<Object, Object> {
    /**
     * 0 selects the update prompt; any other value falls through to the default troubleshooting
     * branch.
     */
    public final int kind;
    public final DefaultLauncherPresenter host;

    public DialogSetup(DefaultLauncherPresenter host, int n) {
        this.kind = n;
        this.host = host;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                DialogBuilder builder = (DialogBuilder) object;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.update_prompt_issue_title), null);
                // Joins the issue description and the outdated note with the double-newline
                // concatenation resource to form the dialog body.
                DialogFactory.addText(builder, ResourceValues.joinStrings(builder.context, R.string.concatenation_double_newline, R.string.update_prompt_issue_description, R.string.update_prompt_outdated_note, null, null, 24), false, 14);
                // Item 0 opens a route, and item 1 hands control back to the host presenter; the
                // troubleshooting branch pairs its items the same way.
                DialogFactory.addItem(builder, 0, context.getText(R.string.button_learn_more), null, builder.loadIcon(R.drawable.ic_ip_act_launch), new ExtraRoute(8), 468);
                DialogFactory.addItem(builder, 1, context.getText(R.string.update_prompt_positive), null, builder.loadIcon(R.drawable.ic_ip_act_update), new PresenterAction(this.host, 4), 468);
                break;
            }
            default: {
                DialogBuilder builder = (DialogBuilder) object;
                Context context = builder.context;
                DefaultLauncherPresenter defaultLauncherPresenter = this.host;
                FirebaseRemoteConfig environment = defaultLauncherPresenter.environment;
                // useV2Texts is checked separately for the title, the description and the second
                // button, so all three follow the same remote-config setting.
                CharSequence charSequence = ColorLuminance.useV2Texts(environment) ? context.getText(R.string.troubleshoot_launcher_not_staying_as_default_title_v2) : context.getText(R.string.troubleshoot_launcher_not_staying_as_default_title);
                builder.setTitle(charSequence, null);
                DialogFactory.addText(builder, ColorLuminance.useV2Texts(environment) ? context.getText(R.string.troubleshoot_launcher_not_staying_as_default_description_v2) : context.getText(R.string.troubleshoot_launcher_not_staying_as_default_description), false, 14);
                charSequence = context.getText(R.string.dialog_notifications_broken_info_button);
                ItemIcon tracingSettings = builder.loadIcon(R.drawable.ic_ip_act_wrench);
                DialogFactory.addItem(builder, 0, charSequence, null, tracingSettings, new ExtraRoute(7), 468);
                charSequence = ColorLuminance.useV2Texts(environment) ? context.getText(R.string.button_switch_home_screen) : context.getText(R.string.pref_switch_launcher);
                tracingSettings = builder.loadIcon(R.drawable.ic_ip_act_home);
                DialogFactory.addItem(builder, 1, charSequence, null, tracingSettings, new PresenterAction(defaultLauncherPresenter, 1), 468);
            }
        }
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.R;

/**
 * Opens the help dialog: a list of its six sections (how-to, Pro help, community, bug reports,
 * contact support, feature requests); a tap opens that section, built by HelpSectionBinder.
 */
public final class HelpItemFactory implements HelpContext {
    /**
     * SECTION_TITLES and SECTION_ICONS are read at the same index, so their order must match. The
     * loop runs over the titles, and a shorter icon array throws.
     */
    static final int[] SECTION_TITLES = {
            R.string.help_dialog_section_how_to_title,
            R.string.help_dialog_section_pro_help_title,
            R.string.help_dialog_section_community_title,
            R.string.help_dialog_section_bug_reports_title,
            R.string.help_dialog_contact_support_title,
            R.string.help_dialog_section_feature_requests_title,
    };
    static final int[] SECTION_ICONS = {
            R.drawable.ic_ip_cat_books,
            R.drawable.ic_ip_act_niagara_pro,
            R.drawable.ic_ip_act_volunteer_activism,
            R.drawable.ic_ip_act_bug,
            R.drawable.ic_ip_act_mail,
            R.drawable.ic_ip_act_light_bulb,
    };
    static final String COMMUNITY_URL = "https://help.docs.example/community";

    public final Context context;
    public final HelpItemType types = new HelpItemType(this);

    public HelpItemFactory(Context context) {
        this.context = context;
    }

    /** Shows the section list; each row is a HelpItemType.CATEGORY. */
    public SettingsDialog open() {
        SettingsDialog list = new SettingsDialog(context);
        list.setTitle(context.getText(R.string.button_help));
        for (int i = 0; i < SECTION_TITLES.length; i++) {
            // A final copy of i for the lambda; each row opens its own section.
            int section = i;
            View row = list.addRow(SECTION_ICONS[i], context.getText(SECTION_TITLES[i]), null, v -> {
                // The list is dismissed first, so it does not stay open under the section dialog.
                list.dismiss();
                openSection(section);
            });
            // The tag marks the row as a category.
            row.setTag(HelpItemType.CATEGORY);
        }
        list.show();
        return list;
    }

    public HelpDialogBuilder openSection(int sectionIndex) {
        HelpDialogBuilder builder = new HelpDialogBuilder(context);
        // The binder fills the builder before show, so every row exists when the dialog appears.
        new HelpSectionBinder(this, sectionIndex).invoke(builder);
        builder.show();
        return builder;
    }

    /** A link row of the helper's sections; description and event may be null. */
    public static void addSuggestion(HelpItemFactory helper, HelpDialogBuilder builder, CharSequence title,
            CharSequence description, int iconRes, String url, String event, int mask) {
        // The row is the same as addLink's, whatever helper and mask hold.
        addLink(builder, title, description, iconRes, url, event);
    }

    /** A HelpItemType.ITEM row: a tap logs the event (if any) and opens the URL. */
    public static void addLink(HelpDialogBuilder builder, CharSequence title, CharSequence description,
            int iconRes, String url, String event) {
        View row = builder.addRow(iconRes, title, description, v -> {
            // Without an event nothing is logged, but the URL still opens.
            if (event != null) {
                Bundle parameters = new Bundle();
                // The logged event carries the opened URL under the key "url".
                parameters.putString("url", url);
                EventLogger.logEvent(event, parameters);
            }
            openUrl(builder.context, url);
        });
        row.setTag(HelpItemType.ITEM);
    }

    /** The community button: filled where it is the section's main action, else outlined. */
    public static void addFooter(HelpDialogBuilder builder, boolean primary) {
        builder.addButton(builder.context.getText(R.string.button_join_community),
                (Function1) dialog -> {
                    openUrl(builder.context, COMMUNITY_URL);
                    return kotlin.Unit.INSTANCE;
                }, !primary);
    }

    /** Opens url; from a context that is no activity (the application) it starts a new task. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws
        // on Android.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With no app to handle the URL, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        context.startActivity(intent);
    }

    public void sendSupportEmail() {
        // SENDTO with a mailto URI lets only email apps answer, addressed to the support email
        // string.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.help_support_email)));
        context.startActivity(intent);
    }
}

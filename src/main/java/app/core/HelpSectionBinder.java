/*
 * Builds one section of a help dialog as a Kotlin one-argument callback. invoke casts its argument
 * to HelpDialogBuilder, sets the section title and icon, adds rows through static helpers on
 * HelpItemFactory and DialogFactory, and returns Unit. The section depends only on sectionIndex:
 * values 0 to 4 pick fixed sections and any other value takes the default branch. The helper field
 * is shared by the branches: it is passed into addSuggestion calls and into the support-email
 * button callback. Most branches log an analytics event and set the title and divider flags before
 * adding rows, but the community and contact-support branches do neither.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.Unit;

public final class HelpSectionBinder implements Function1 {
	// selects which help dialog section is built
	public final int sectionIndex;
	/**
	 * Passed to every addSuggestion call and to the contact-support callback; addLink, addFooter
	 * and the DialogFactory helpers are called without it.
	 */
	public final HelpItemFactory helper;

	public HelpSectionBinder(HelpItemFactory helper, int sectionIndex) {
		this.sectionIndex = sectionIndex;
		this.helper = helper;
	}

	/**
	 * Every branch casts the argument to HelpDialogBuilder, so any other type throws
	 * ClassCastException. The builder is changed in place, and the return value is always
	 * Unit.INSTANCE.
	 */
	@Override
	public final Object invoke(Object obj) {
		// There is no bounds check: any value other than 0 to 4, including negatives, builds the
		// feature-request section in the default branch.
		switch (this.sectionIndex) {
			case 0: {
				HelpDialogBuilder sb = (HelpDialogBuilder) obj;

				// The event is logged before the builder is touched, so it is recorded each time
				// this section is built, whether or not the dialog is then shown.
				EventLogger.logEvent(AnalyticsEvent.Companion, "help_dialog_how_to");
				// Shows the title and hides the divider; the community and contact-support
				// branches leave both flags unchanged.
				sb.titleVisible = true;
				sb.dividerVisible = false;
				Context ctx = sb.context;

				sb.setTitle(ctx.getText(R.string.help_dialog_section_how_to_title), null);
				sb.iconRes = R.drawable.ic_ip_cat_books;
				sb.showIcon = true;

				HelpItemFactory h = this.helper;
				// addSuggestion takes the helper first and passes null where addLink passes a
				// description string; its trailing argument is 2 everywhere except the upvote row
				// in the bug-report branch.
				HelpItemFactory.addSuggestion(h, sb, ctx.getText(R.string.help_dialog_how_to_move_clock_title), null, R.drawable.ic_ip_act_clock, "https://help.docs.example/article/156-move-clock", "help_dialog_how_to_suggestion", 2);

				HelpItemFactory.addSuggestion(h, sb, ctx.getText(R.string.help_dialog_how_to_customize_clock_title), null, R.drawable.ic_ip_act_clock, "https://help.docs.example/article/23-custom-clock", "help_dialog_how_to_suggestion", 2);

				// addLink is the only row call here with a description, and it is called without
				// the helper or a trailing number.
				HelpItemFactory.addLink(sb, ctx.getText(R.string.help_dialog_how_to_localize_alphabet_title), ctx.getText(R.string.help_dialog_how_to_localize_alphabet_description), R.drawable.ic_ip_act_translate, "https://help.docs.example/article/155-alphabet-localization", "help_dialog_how_to_suggestion");

				HelpItemFactory.addSuggestion(h, sb, ctx.getText(R.string.help_dialog_how_to_uninstall_launcher_title), null, R.drawable.ic_ip_act_delete, "https://help.docs.example/article/66-uninstall-app", "help_dialog_how_to_suggestion", 2);

				// The spacer splits the suggestion rows from the closing text and button that
				// follow.
				sb.addSpacer();

				// true with 12 is the form used for the closing remarks before a button; group
				// labels use false with 14.
				DialogFactory.addText(sb, ctx.getText(R.string.not_what_you_are_looking_for), true, 12);

				// Every IndexedAction keeps 3 as its first argument, and only the second tells the
				// buttons apart: 6 here, 7 in the Pro section, 8 and 9 for bugs, 4 and 5 for
				// features.
				DialogFactory.addButton(sb, ctx.getText(R.string.button_open_help_page), new IndexedAction(3, 6, null), 2);


				return Unit.INSTANCE;
			}
			case 1: {
				HelpDialogBuilder sb2 = (HelpDialogBuilder) obj;

				EventLogger.logEvent(AnalyticsEvent.Companion, "help_dialog_pro");
				sb2.titleVisible = true;
				sb2.dividerVisible = false;
				Context ctx = sb2.context;

				sb2.setTitle(ctx.getText(R.string.help_dialog_section_pro_help_title), null);
				sb2.iconRes = R.drawable.ic_ip_act_niagara_pro;
				sb2.showIcon = true;

				// First of two labelled groups; each group's rows pass their own analytics label,
				// common issues here and information after the second label.
				DialogFactory.addText(sb2, ctx.getText(R.string.common_issues), false, 14);
				HelpItemFactory h2 = this.helper;
				HelpItemFactory.addLink(sb2, ctx.getText(R.string.help_dialog_pro_issues_lost_access_title), ctx.getText(R.string.help_dialog_pro_issues_lost_access_description), R.drawable.ic_ip_act_clear, "https://help.docs.example/article/29-lost-access-to-pro", "help_dialog_pro_common_issues_suggestion");
				HelpItemFactory.addSuggestion(h2, sb2, ctx.getText(R.string.help_dialog_pro_issues_upgrade_subscription_title), null, R.drawable.ic_ip_act_update, "https://help.docs.example/article/10-purchase-help#I-want-to-upgrade-from-a-Pro-subscription-to-Pro-Lifet-Y4Y1N", "help_dialog_pro_common_issues_suggestion", 2);
				HelpItemFactory.addSuggestion(h2, sb2, ctx.getText(R.string.help_dialog_pro_issues_refund_policy_title), null, R.drawable.ic_ip_cat_trading, "https://help.docs.example/article/10-purchase-help#I-would-like-to-have-a-refund-for-Pro-yM8Zd", "help_dialog_pro_common_issues_suggestion", 2);
				HelpItemFactory.addSuggestion(h2, sb2, ctx.getText(R.string.help_dialog_pro_issues_manage_subscription_title), null, R.drawable.ic_ip_act_credit_card, "https://help.docs.example/article/10-purchase-help#Manage-active-subscription-Zm58v", "help_dialog_pro_common_issues_suggestion", 2);

				// Label for the second group; its rows switch to the information analytics label.
				DialogFactory.addText(sb2, ctx.getText(R.string.information), false, 14);
				HelpItemFactory.addLink(sb2, ctx.getText(R.string.help_dialog_pro_information_all_features_title), ctx.getText(R.string.help_dialog_pro_information_all_features_description), R.drawable.ic_ip_act_niagara_pro, "https://help.docs.example/article/40-pro-features", "help_dialog_pro_information_suggestion");
				HelpItemFactory.addLink(sb2, ctx.getText(R.string.help_dialog_pro_information_switch_device_title), ctx.getText(R.string.help_dialog_pro_information_switch_device_description), R.drawable.ic_ip_act_arrow_swap, "https://help.docs.example/article/138-restore-purchase", "help_dialog_pro_information_suggestion");
				HelpItemFactory.addSuggestion(h2, sb2, ctx.getText(R.string.help_dialog_pro_information_price_title), null, R.drawable.ic_ip_cat_banking, "https://help.docs.example/article/104-price-of-pro", "help_dialog_pro_information_suggestion", 2);

				sb2.addSpacer();

				DialogFactory.addText(sb2, ctx.getText(R.string.not_what_you_are_looking_for), true, 12);

				// Same closing pattern as the how-to section, but with action value 7 instead of
				// 6.
				DialogFactory.addButton(sb2, ctx.getText(R.string.button_open_help_page), new IndexedAction(3, 7, null), 2);


				return Unit.INSTANCE;
			}
			case 2: {
				HelpDialogBuilder sb3 = (HelpDialogBuilder) obj;

				Context ctx = sb3.context;

				// No event is logged and the title and divider flags are not set, so this section
				// keeps whatever the builder already holds.
				sb3.setTitle(ctx.getText(R.string.help_dialog_section_community_title), null);
				sb3.iconRes = R.drawable.ic_ip_act_volunteer_activism;
				sb3.showIcon = true;

				DialogFactory.addText(sb3, ctx.getText(R.string.help_dialog_section_community_dialog_description), false, 14);

				// The footer is built here with true; the contact-support branch builds it with
				// false.
				HelpItemFactory.addFooter(sb3, true);


				return Unit.INSTANCE;
			}
			case 3: {
				HelpDialogBuilder sb4 = (HelpDialogBuilder) obj;

				EventLogger.logEvent(AnalyticsEvent.Companion, "help_dialog_report_bug");
				sb4.titleVisible = true;
				sb4.dividerVisible = false;
				Context ctx = sb4.context;

				sb4.setTitle(ctx.getText(R.string.help_dialog_section_bug_reports_title), null);
				sb4.iconRes = R.drawable.ic_ip_act_bug;
				sb4.showIcon = true;

				DialogFactory.addText(sb4, ctx.getText(R.string.help_android_issues_header), false, 14);
				CharSequence title = ctx.getText(R.string.help_android_issues_upvote_issues_title);
				CharSequence desc = ctx.getText(R.string.help_android_issues_upvote_issues_description);
				HelpItemFactory h4 = this.helper;
				// The only addSuggestion call with a description and a null analytics label, and
				// the only one whose trailing argument is 16 rather than 2.
				HelpItemFactory.addSuggestion(h4, sb4, title, desc, R.drawable.ic_ip_app_com_google_android_apps_betterbug, "https://help.docs.example/article/174-bug-reports-on-androids-issue-tracker", null, 16);

				// Label for the commonly reported bugs, which are added as addLink rows and share
				// one analytics label.
				DialogFactory.addText(sb4, ctx.getText(R.string.commonly_reported), false, 14);
				HelpItemFactory.addLink(sb4, ctx.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_title), ctx.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_description), R.drawable.ic_ip_act_snowflake, "https://help.docs.example/article/163-commonly-reported-bugs#-App-freezingunresponsive--Tap-in-favorites-opens-app-above-iMekv", "help_dialog_report_bug_suggestion");
				HelpItemFactory.addLink(sb4, ctx.getText(R.string.help_dialog_bug_reports_last_app_see_through_title), ctx.getText(R.string.help_dialog_bug_reports_last_app_see_through_description), R.drawable.ic_ip_act_arrow_back, "https://help.docs.example/article/163-commonly-reported-bugs#-Most-recent-app-is-transparent-in-recent-apps-screenoverview-lXjnN", "help_dialog_report_bug_suggestion");
				HelpItemFactory.addLink(sb4, ctx.getText(R.string.help_dialog_bug_reports_navigation_issues_title), ctx.getText(R.string.help_dialog_bug_reports_navigation_issues_description), R.drawable.ic_ip_act_gesture_swipe_up, "https://help.docs.example/article/163-commonly-reported-bugs#-Navigation-issues-rS-iK", "help_dialog_report_bug_suggestion");

				// This branch ends with two action buttons (8, then 9) and adds no spacer or
				// closing text.
				DialogFactory.addButton(sb4, ctx.getText(R.string.button_all_reported_bugs), new IndexedAction(3, 8, null), 2);
				DialogFactory.addButton(sb4, ctx.getText(R.string.button_report_bug), new IndexedAction(3, 9, null), 2);

				return Unit.INSTANCE;
			}
			case 4: {
				HelpDialogBuilder sb5 = (HelpDialogBuilder) obj;

				Context ctx = sb5.context;

				// Like the community branch, this one logs no event and leaves the title and
				// divider flags unchanged.
				sb5.setTitle(ctx.getText(R.string.help_dialog_contact_support_title), null);
				sb5.iconRes = R.drawable.ic_ip_act_mail;
				sb5.showIcon = true;

				// The only branch that adds a header row; all other labels use addText.
				DialogFactory.addHeader(sb5, ctx.getText(R.string.help_dialog_contact_support_dialog_asked_community_header));

				DialogFactory.addText(sb5, ctx.getText(R.string.help_dialog_contact_support_dialog_asked_community_description), false, 14);
				// Read here only for the send-email button below; addFooter is called without it.
				HelpItemFactory h5 = this.helper;
				HelpItemFactory.addFooter(sb5, false);

				sb5.addSpacer();

				DialogFactory.addText(sb5, ctx.getText(R.string.help_dialog_contact_support_dialog_direct_description), true, 12);

				// The only button not backed by an IndexedAction: it uses a HelpFactoryCallback
				// built from the helper, null and 7.
				DialogFactory.addButton(sb5, ctx.getText(R.string.help_dialog_contact_support_dialog_send_email_action), new HelpFactoryCallback(h5, null, 7), 2);

				return Unit.INSTANCE;
			}
			default: {
				HelpDialogBuilder sb6 = (HelpDialogBuilder) obj;

				EventLogger.logEvent(AnalyticsEvent.Companion, "help_dialog_request_feature");
				sb6.titleVisible = true;
				sb6.dividerVisible = false;
				Context ctx = sb6.context;

				sb6.setTitle(ctx.getText(R.string.help_dialog_section_feature_requests_title), null);
				sb6.iconRes = R.drawable.ic_ip_act_light_bulb;
				sb6.showIcon = true;

				// One label heads the request rows, and all of them share the same analytics
				// label.
				DialogFactory.addText(sb6, ctx.getText(R.string.commonly_requested), false, 14);
				HelpItemFactory.addLink(sb6, ctx.getText(R.string.help_dialog_feature_request_work_profiles_title), ctx.getText(R.string.help_dialog_feature_request_work_profiles_description), R.drawable.ic_ip_act_briefcase, "https://help.docs.example/article/165-work-profile", "help_dialog_request_feature_suggestion");
				HelpItemFactory.addLink(sb6, ctx.getText(R.string.help_dialog_feature_request_widgets_title), ctx.getText(R.string.help_dialog_feature_request_widgets_description), R.drawable.ic_ip_act_widget, "https://help.docs.example/article/160-widgets", "help_dialog_request_feature_suggestion");
				HelpItemFactory.addLink(sb6, ctx.getText(R.string.help_dialog_feature_request_folder_improvements_title), ctx.getText(R.string.help_dialog_feature_request_folder_improvements_description), R.drawable.ic_ip_act_folder_create, "https://help.docs.example/article/161-pop-ups-folders", "help_dialog_request_feature_suggestion");
				HelpItemFactory.addLink(sb6, ctx.getText(R.string.help_dialog_feature_request_visual_customizations_title), ctx.getText(R.string.help_dialog_feature_request_visual_customizations_description), R.drawable.ic_ip_cat_theme, "https://help.docs.example/article/77-missing-customization-features", "help_dialog_request_feature_suggestion");

				// Two buttons close this branch (4, then 5), with no spacer or closing text before
				// them.
				DialogFactory.addButton(sb6, ctx.getText(R.string.button_all_feature_requests), new IndexedAction(3, 4, null), 2);
				DialogFactory.addButton(sb6, ctx.getText(R.string.button_request_feature), new IndexedAction(3, 5, null), 2);


				return Unit.INSTANCE;
			}
		}
	}
}

/*
 * One Function1 class serves as many small callbacks. The constructor stores an integer id, and
 * each invoke call switches on it to pick one branch. Each branch casts the argument to the type
 * it needs: a Context, a sheet builder, a settings dialog, a SQLite database, a haptic player or a
 * holder object. Callers must therefore pair every id with the matching argument type. Branches
 * that fill in a dialog, play haptics or delete feed rows change their argument and return Unit.
 * The rest build and return a value, such as a drawable, a survey question, a context, an id, a
 * confetti build result or a fixed number.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// Single-argument callbacks for icons, dialogs, surveys, haptics and feed cleanup, chosen by id.
public final class LauncherActionLambda implements Function1 {
    /**
     * Set once at construction and never changed, so a given instance always runs the same branch
     * of invoke.
     */
    public final int id;

    /**
     * Any int is accepted here. Values 0 to 28 pick their own case in invoke, and every other
     * value, negatives included, falls through to the default branch.
     */
    public LauncherActionLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch is wrapped in this try block, so a wrong argument type for the chosen
        // id is not turned into a different exception. The ClassCastException from a cast, or any
        // other throwable, leaves through the catch below unchanged.
        try {
            // All side-effect branches return this same Unit singleton, so callers get a non-null
            // result even when nothing is built.
            Unit unit = Unit.INSTANCE;
            switch (this.id) {
                case 0:
                    Context context = (Context) obj;
                    // Builds a launcher icon from two layers: a solid ColorDrawable filled with
                    // the ocean color resolved through the context, and the launcher foreground
                    // drawable.
                    return new LauncherIconDrawable(new ColorDrawable(ColorResolver.resolveColor(context, R.color.niagara_ocean)), context.getDrawable(R.drawable.ic_launcher_foreground), true, 8);
                case 1:
                    Context context2 = (Context) obj;
                    // The music category icon is combined with the color resolved from the theme's
                    // onBackgroundColor attribute, so the result follows the current theme.
                    return ThemeColors.withIcon(context2.getDrawable(R.drawable.ic_ip_cat_music), ThemeColors.resolveAttr(context2, R.attr.onBackgroundColor, null, 6));
                case 2:
                    SheetBuilder bannerPreference = (SheetBuilder) obj;
                    Context context3 = bannerPreference.context;
                    bannerPreference.setTitle(context3.getText(R.string.wi_survey_onboarding_tip_message), null);
                    bannerPreference.iconRes = R.drawable.ic_ip_act_sapling;
                    bannerPreference.dismissible = true;
                    int i = R.drawable.ic_ip_cat_text_messaging;
                    // Each option gets its own fresh Object as its key, so the two opinion and
                    // survey rows never compare equal to each other or to any other key.
                    DialogFactory.addOption(bannerPreference, new Object(), context3.getText(R.string.wi_survey_onboarding_dialog_opinion_title), context3.getText(R.string.wi_survey_onboarding_dialog_opinion_description), bannerPreference.iconFor(i), null, false, 880);
                    int i2 = R.drawable.ic_ip_act_survey;
                    DialogFactory.addOption(bannerPreference, new Object(), context3.getText(R.string.wi_survey_onboarding_dialog_surveys_title), context3.getText(R.string.wi_survey_onboarding_dialog_surveys_description), bannerPreference.iconFor(i2), null, false, 880);
                    // Two outcomes are offered: the positive button gets a null action and the
                    // negative button a null handler, so neither branch adds work of its own here.
                    DialogFactory.addButton(bannerPreference, context3.getText(R.string.button_count_me_in), null, 6);
                    bannerPreference.setNegativeButton(context3.getText(R.string.button_no_thanks), null);
                    return unit;
                case 3:
                    Context context4 = (Context) obj;
                    SurveyQuestionType phoneSatisfaction = SurveyQuestionType.PHONE_SATISFACTION;
                    CharSequence text = context4.getText(R.string.wi_survey_phone_satisfaction_title);
                    SurveyResponseType surveyResponseType = SurveyResponseType.VERY_DISSATISFIED;
                    CharSequence text2 = context4.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied);
                    CharSequence text3 = context4.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied_description);
                    int i3 = R.drawable.ic_ip_act_sentiment_very_dissatisfied;
                    // The six options run from very dissatisfied to very satisfied. Only the two
                    // extremes use the constructor that also takes a description text. The middle
                    // four pass just a label and icon, followed by the trailing argument 4.
                    return new SurveyQuestion(phoneSatisfaction, null, text, null, null, CollectionsKt.listOf(new SurveyOption[]{new SurveyOption(surveyResponseType, text2, text3, i3), new SurveyOption(SurveyResponseType.DISSATISFIED, context4.getText(R.string.wi_survey_phone_satisfaction_option_dissatisfied), R.drawable.ic_ip_act_sentiment_dissatisfied, 4), new SurveyOption(SurveyResponseType.SLIGHTLY_DISSATISFIED, context4.getText(R.string.wi_survey_phone_satisfaction_option_slightly_dissatisfied), R.drawable.ic_ip_act_sentiment_slightly_dissatisfied, 4), new SurveyOption(SurveyResponseType.SLIGHTLY_SATISFIED, context4.getText(R.string.wi_survey_phone_satisfaction_option_slightly_satisfied), R.drawable.ic_ip_act_sentiment_slightly_satisfied, 4), new SurveyOption(SurveyResponseType.SATISFIED, context4.getText(R.string.wi_survey_phone_satisfaction_option_satisfied), R.drawable.ic_ip_act_sentiment_satisfied, 4), new SurveyOption(SurveyResponseType.VERY_SATISFIED, context4.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied), context4.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied_description), R.drawable.ic_ip_act_sentiment_very_satisfied)}), 954);
                case 4:
                    SettingsDialog dialog = (SettingsDialog) obj;
                    Context context5 = dialog.context;
                    int i4 = R.string.wi_survey_unwanted_overall_app_use_prompt;
                    // The dialog and both string ids are passed to the helper, and whatever text
                    // it returns becomes the dialog message.
                    DialogFactory.setMessage(dialog, CommonUtils.setTitleAndGetText(context5, i4, dialog, R.string.dialog_weather_location_no_results), 6);
                    DialogFactory.setPositiveButton(dialog, context5.getText(R.string.button_okay), null, false, false, null, 62);
                    return unit;
                case 5:
                    SettingsDialog dialog2 = (SettingsDialog) obj;
                    Context context6 = dialog2.context;
                    // Same pattern as the unwanted-use prompt: the helper gets the title and
                    // message ids together with the dialog, and its result is set as the message.
                    DialogFactory.setMessage(dialog2, CommonUtils.setTitleAndGetText(context6, R.string.wi_survey_stop_receiving_surveys_title, dialog2, R.string.wi_survey_stop_receiving_surveys_message), 6);
                    DialogFactory.setPositiveButton(dialog2, context6.getText(R.string.button_confirm), null, false, false, null, 62);
                    // The subtitle is cleared only after the message and confirm button are in
                    // place. This is the only dialog branch in this class that calls setSubtitle.
                    dialog2.setSubtitle(null);
                    return unit;
                case 6:
                    SheetBuilder bannerPreference2 = (SheetBuilder) obj;
                    Context context7 = bannerPreference2.context;
                    bannerPreference2.setTitle(context7.getText(R.string.dc_survey_how_did_you_discovery_title), null);
                    // The string keys here stand in place of the Object keys used elsewhere, so
                    // each answer can be told apart by value: PersonalRecommendation,
                    // Advertisement, GooglePlayStore, SocialMedia, TechNews and IDoNotRemember.
                    DialogFactory.addOption(bannerPreference2, "PersonalRecommendation", context7.getText(R.string.dc_survey_how_did_you_discovery_option_personal_recommendation), null, null, null, null, false, false, null, null, 1020);
                    DialogFactory.addOption(bannerPreference2, "Advertisement", context7.getText(R.string.dc_survey_how_did_you_discovery_option_advertisement), null, null, null, null, false, false, null, null, 1020);
                    // The store option is the only one of the six that also passes a description
                    // text, which is why its trailing argument differs from the others.
                    DialogFactory.addOption(bannerPreference2, "GooglePlayStore", context7.getText(R.string.dc_survey_how_did_you_discovery_option_google_play_store), context7.getText(R.string.dc_survey_how_did_you_discovery_option_google_play_store_description), null, null, null, false, false, null, null, 1016);
                    DialogFactory.addOption(bannerPreference2, "SocialMedia", context7.getText(R.string.dc_survey_how_did_you_discovery_option_social_media), null, null, null, null, false, false, null, null, 1020);
                    DialogFactory.addOption(bannerPreference2, "TechNews", context7.getText(R.string.dc_survey_how_did_you_discovery_option_tech_news), null, null, null, null, false, false, null, null, 1020);
                    DialogFactory.addOption(bannerPreference2, "IDoNotRemember", context7.getText(R.string.dc_survey_how_did_you_discovery_option_i_do_not_remember), null, null, null, null, false, false, null, null, 1020);
                    bannerPreference2.setNegativeButton(context7.getText(R.string.survey_answer_decline), null);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // trimEnd strips any trailing whitespace from the resource text, so exactly
                    // the one separator character appended next sits between the sentence and the
                    // heart icon.
                    spannableStringBuilder.append(StringsKt.trimEnd(context7.getText(R.string.survey_participation_improves_niagara_launcher)));
                    spannableStringBuilder.append((char) 8239);
                    Drawable drawable = context7.getDrawable(R.drawable.ic_ip_act_heart);
                    // The heart drawable is appended as an inline DrawableSpan built with a 1.8f
                    // factor and true, so it flows with the footer text instead of sitting as a
                    // separate view.
                    Spans.appendSpan(spannableStringBuilder, new DrawableSpan(drawable, 1.8f, true));
                    // The spannable footer is added after the negative button is set, so it is
                    // built last in this sheet.
                    DialogFactory.addText(bannerPreference2, spannableStringBuilder, true, 12);
                    return unit;
                case 7:
                    SettingsDialog dialog3 = (SettingsDialog) obj;
                    // The title is a single string made by joining two resources, usage_breaker
                    // and state_enabled, using the concatenation_space resource.
                    dialog3.setTitle(ResourceValues.joinStrings(dialog3.context, R.string.concatenation_space, R.string.usage_breaker, R.string.state_enabled, null, null, 24));
                    DialogFactory.setIcon(dialog3, R.drawable.ic_ip_act_timer, 2);
                    DialogFactory.setPositiveButton(dialog3, dialog3.context.getText(R.string.button_okay), null, false, false, null, 62);
                    return unit;
                case 8:
                    SettingsDialog dialog4 = (SettingsDialog) obj;
                    dialog4.setTitle(dialog4.context.getText(R.string.download_anycon_categories_failed_title));
                    // The helper receives the failure message id, the dialog and the okay id, and
                    // its return value becomes the label of the positive button.
                    DialogFactory.setPositiveButton(dialog4, CommonUtils.applyTextAndGetLabel(dialog4.context, R.string.download_anycon_categories_failed_niagara_button_message, dialog4, 6, R.string.button_okay), null, false, false, null, 62);
                    return unit;
                case 9:
                    // Plain accessor branches: they only read a field from the holder and do not
                    // touch Unit.
                    return ((ContextHolder) obj).context;
                case 10:
                    return ((IdHolder) obj).id;
                case 11:
                    SqliteDatabase it = (SqliteDatabase) obj;
                    // Removes only the Feed rows whose type column equals the bound value. Other
                    // feed types stay untouched.
                    SqliteStatement compileStatement = it.compileStatement("DELETE FROM Feed WHERE type = (?)");
                    long feedType = 3;
                    try {
                        // Index 1 binds the single placeholder in the statement. The finally block
                        // closes the statement even if binding or execute throws.
                        compileStatement.bindLong(1, feedType);
                        compileStatement.execute();
                    } finally {
                        compileStatement.close();
                    }
                    return unit;
                case 12:
                    SqliteDatabase it2 = (SqliteDatabase) obj;
                    // Unlike case 11, this deletes every Feed row with no filter. It uses the same
                    // close-in-finally pattern.
                    SqliteStatement compileStatement2 = it2.compileStatement("DELETE FROM Feed");
                    try {
                        compileStatement2.execute();
                    } finally {
                        compileStatement2.close();
                    }
                    return unit;
                case 13:
                    // Delegates entirely to the config object and returns whatever its build call
                    // produces.
                    return ((ConfettiConfig) obj).build();
                case 14:
                    SettingsDialog dialog5 = (SettingsDialog) obj;
                    Context context8 = dialog5.context;
                    DialogFactory.setMessage(dialog5, CommonUtils.setTitleAndGetText(context8, R.string.backup_restore_successful, dialog5, R.string.restart_launcher_to_apply_changes), 6);
                    DialogFactory.setPositiveButton(dialog5, context8.getText(R.string.button_okay), null, false, false, null, 62);
                    // Marks the dialog as no longer loading once the success message and okay
                    // button are set.
                    dialog5.loading = false;
                    return unit;
                case 15:
                    SettingsDialog dialog6 = (SettingsDialog) obj;
                    dialog6.setTitle(dialog6.context.getText(R.string.create_backup_loading_dialog_title));
                    // The order is fixed: the loading view is requested, loading starts, and only
                    // then is the loading flag set back to false. Cases 18 and 27 repeat exactly
                    // this sequence.
                    DialogFactory.showLoading(dialog6);
                    dialog6.startLoading();
                    dialog6.loading = false;
                    return unit;
                case 16:
                    SheetBuilder bannerPreference3 = (SheetBuilder) obj;
                    Context context9 = bannerPreference3.context;
                    bannerPreference3.setTitle(context9.getText(R.string.backup_create_and_restore_dialog_item_not_included_title), null);
                    // Tags this sheet with the BACKUP category, as case 17 does for its dialog.
                    bannerPreference3.category = "BACKUP";
                    DialogFactory.addText(bannerPreference3, context9.getText(R.string.backup_not_included_dialog_description), false, 14);
                    int i5 = R.drawable.ic_ip_act_wallpaper;
                    // Each excluded item gets its own fresh Object key and an icon from iconFor,
                    // one for wallpapers and one for shortcuts.
                    DialogFactory.addOption(bannerPreference3, new Object(), context9.getText(R.string.pref_wallpapers), context9.getText(R.string.backup_not_included_dialog_wallpapers_description), bannerPreference3.iconFor(i5), null, false, 880);
                    int i6 = R.drawable.ic_ip_act_link_diagonal;
                    DialogFactory.addOption(bannerPreference3, new Object(), context9.getText(R.string.category_shortcuts), context9.getText(R.string.backup_not_included_dialog_shortcuts_description), bannerPreference3.iconFor(i6), null, false, 880);
                    // This is the only button in the class that has an action attached. Its
                    // ButtonAction is built with the arguments 3, 2 and null.
                    DialogFactory.addButton(bannerPreference3, context9.getText(R.string.button_learn_more), new ButtonAction(3, 2, null), 2);
                    bannerPreference3.setNegativeButton(context9.getText(R.string.button_go_back), null);
                    return unit;
                case 17:
                    SettingsDialog dialog7 = (SettingsDialog) obj;
                    Context context10 = dialog7.context;
                    dialog7.setTitle(context10.getText(R.string.backup_restore_failed));
                    dialog7.category = "BACKUP";
                    DialogFactory.setPositiveButton(dialog7, CommonUtils.applyTextAndGetLabel(context10, R.string.backup_restore_failed_cause_invalid_file, dialog7, 6, R.string.button_okay), null, false, false, null, 62);
                    return unit;
                case 18:
                    SettingsDialog dialog8 = (SettingsDialog) obj;
                    dialog8.setTitle(dialog8.context.getText(R.string.restore_backup_loading_dialog_title));
                    DialogFactory.showLoading(dialog8);
                    dialog8.startLoading();
                    dialog8.loading = false;
                    return unit;
                case 19:
                    HapticPlayer player = (HapticPlayer) obj;
                    // Each haptic case plays its own fixed pattern. The three arguments are passed
                    // straight to play and change from case to case.
                    player.play(0.3f, 7, 0);
                    return unit;
                case 20:
                    HapticPlayer player2 = (HapticPlayer) obj;
                    player2.play(0.2f, 5, 0);
                    // This case makes two play calls with the same first argument. The second call
                    // passes 10 as its last argument where the first passes 0.
                    player2.play(0.2f, 2, 10);
                    return unit;
                case 21:
                    HapticPlayer player3 = (HapticPlayer) obj;
                    player3.play(0.2f, 3, 0);
                    return unit;
                case 22:
                    HapticPlayer player4 = (HapticPlayer) obj;
                    // Cases 22 and 24 both start with the same call, 0.1f, 3 and 0. Case 24 then
                    // adds a second call.
                    player4.play(0.1f, 3, 0);
                    return unit;
                case 23:
                    HapticPlayer player5 = (HapticPlayer) obj;
                    player5.play(0.25f, 8, 0);
                    return unit;
                case 24:
                    HapticPlayer player6 = (HapticPlayer) obj;
                    player6.play(0.1f, 3, 0);
                    // The repeat differs from the first call only in its last argument, 500
                    // instead of 0.
                    player6.play(0.1f, 3, 500);
                    return unit;
                case 25:
                    // Returns a fixed boxed Long whatever the argument is. The argument is not
                    // read or cast.
                    return 400L;
                case 26:
                    SheetBuilder bannerPreference4 = (SheetBuilder) obj;
                    Context context11 = bannerPreference4.context;
                    bannerPreference4.setTitle(context11.getText(R.string.pop_up_location_selection_title), null);
                    DialogFactory.addText(bannerPreference4, context11.getText(R.string.pop_up_location_selection_prompt), false, 14);
                    LocationScope locationScope = LocationScope.HOME;
                    CharSequence text4 = context11.getText(R.string.pop_up_location_selection_favorites);
                    int i7 = R.drawable.ic_ip_act_star;
                    // Enum keys HOME and ALL identify the two choices, so a selection can be
                    // compared directly against LocationScope values.
                    DialogFactory.addOption(bannerPreference4, locationScope, text4, null, bannerPreference4.iconFor(i7), null, null, false, false, null, null, 1012);
                    LocationScope locationScope2 = LocationScope.ALL;
                    CharSequence text5 = context11.getText(R.string.pop_up_location_selection_all_apps);
                    int i8 = R.drawable.ic_ip_act_alphabet;
                    DialogFactory.addOption(bannerPreference4, locationScope2, text5, null, bannerPreference4.iconFor(i8), null, null, false, false, null, null, 1012);
                    return unit;
                case 27:
                    SettingsDialog dialog9 = (SettingsDialog) obj;
                    dialog9.setTitle(dialog9.context.getText(R.string.downloading_fonts_title));
                    // Sets the FONT_CHOOSER category before the same loading sequence used for
                    // backup creation and restore.
                    dialog9.category = "FONT_CHOOSER";
                    DialogFactory.showLoading(dialog9);
                    dialog9.startLoading();
                    dialog9.loading = false;
                    return unit;
                case 28:
                    SettingsDialog dialog10 = (SettingsDialog) obj;
                    Context context12 = dialog10.context;
                    // The unknown-error title and the invalid-font message go through the same
                    // helper, whose result becomes the message.
                    DialogFactory.setMessage(dialog10, CommonUtils.setTitleAndGetText(context12, R.string.error_unknown, dialog10, R.string.error_font_invalid), 6);
                    DialogFactory.setPositiveButton(dialog10, context12.getText(R.string.button_okay), null, false, false, null, 62);
                    return unit;
                default:
                    // Reached by every id not matched above. The branch puts literal text into the
                    // title and message instead of string resources and adds no button.
                    SettingsDialog dialog11 = (SettingsDialog) obj;
                    dialog11.setTitle("Haptics Playground");
                    DialogFactory.setMessage(dialog11, "No vibrator found", 6);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones. Writing throw in
            // front of the call lets the compiler treat this path as ending, even though the
            // helper itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the throw goes ahead for any Throwable
        // and the compiler asks for no throws clause from callers.
        throw (T) thrown;
    }
}

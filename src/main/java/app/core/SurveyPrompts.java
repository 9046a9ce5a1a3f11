package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import androidx.room.RoomDatabase;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The usage surveys (SurveyPromptsProvider's value): a page shows its question and answers; a
 * picked answer is recorded in the SurveyResponse table and the survey steps on to its next page,
 * until the user asks to receive no more surveys.
 */
public final class SurveyPrompts {
    /**
     * Key of the stop flag in the default preferences; a missing key means surveys still show.
     */
    static final String PREF_STOPPED = "surveys_stopped";

    /** Whether the user asked to receive no more surveys. */
    public boolean isStopped(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_STOPPED, false);
    }

    /**
     * The invitation to the surveys (LauncherActionLambda 2); "Count me in" starts the
     * phone-satisfaction survey.
     */
    public SettingsDialog showOnboarding(Context context, RoomDatabase database) {
        SheetBuilder sheet = new SheetBuilder(context);
        new LauncherActionLambda(2).invoke(sheet);
        // The button only starts the phone-satisfaction survey, which shows nothing once surveys
        // are stopped.
        Wellbeing.onButton(sheet, context.getText(R.string.button_count_me_in),
                () -> startPhoneSatisfaction(context, database));
        sheet.show();
        return sheet;
    }

    /**
     * The phone-satisfaction survey: its page (LauncherActionLambda 3), then the thank-you page
     * that asks for other feedback (SurveyStepLambda 11). Nothing shows once surveys are stopped.
     */
    public SettingsDialog startPhoneSatisfaction(Context context, RoomDatabase database) {
        // Stopped surveys end here, before any page is built, and the caller gets null instead of
        // a dialog.
        if (isStopped(context)) {
            return null;
        }
        SurveyQuestion page = (SurveyQuestion) new LauncherActionLambda(3).invoke(context);
        return showPage(context, database, page,
                (SurveyQuestion) new SurveyStepLambda(11).invoke(context));
    }

    /**
     * Shows page: with options, a tap on one records it and steps on to next (none: the survey
     * ends); without, a text field whose text is recorded. Declining asks whether to stop surveys.
     */
    public SettingsDialog showPage(Context context, RoomDatabase database, SurveyQuestion page, SurveyQuestion next) {
        SettingsDialog dialog = new SettingsDialog(context);
        // The subtitle is compared by reference. When it is the same object as the title, it is
        // dropped so the text does not show twice. An equal but separate string still shows.
        dialog.setTitle(page.title, page.subtitle == page.title ? null : page.subtitle);
        if (page.options != null) {
            for (Object item : page.options) {
                SurveyOption option = (SurveyOption) item;
                dialog.addOption(option, option.title, option.description, option.iconRes, null);
            }
            dialog.onSelected = (Function1<Object, Unit>) key -> {
                SurveyOption option = (SurveyOption) key;
                // The option's enum name is stored as response data and its title as text, before
                // any next page opens.
                record(database, page, option.response.name(), option.title);
                // next is followed once: it is shown with no page after it, so a chain ends after
                // two pages.
                if (next != null) {
                    showPage(context, database, next, null);
                }
                return Unit.INSTANCE;
            };
        } else {
            // Free-text page: the typed text is stored with empty response data.
            dialog.addInput(null, null, 0, 0, (Function1<Object, Unit>) text -> {
                record(database, page, "", (CharSequence) text);
                return Unit.INSTANCE;
            });
            dialog.setPositiveButton(context.getText(R.string.button_okay), null, false);
        }
        // Declining records no answer; it only offers to stop the surveys.
        dialog.setNegativeButton(context.getText(R.string.survey_answer_decline),
                (Function1<Object, Unit>) d -> {
                    askToStop(context);
                    return Unit.INSTANCE;
                });
        dialog.show();
        return dialog;
    }

    /** The discovery survey (LauncherActionLambda 6): the picked source is recorded. */
    public SettingsDialog showDiscoverySurvey(Context context, RoomDatabase database) {
        SheetBuilder sheet = new SheetBuilder(context);
        new LauncherActionLambda(6).invoke(sheet);
        // No type is set, so record stores the key "discovery" as question_type.
        SurveyQuestion page = new SurveyQuestion(null, "discovery", sheet.title, null, null, null);
        sheet.onSelected = (Function1<Object, Unit>) key -> {
            // The picked key goes to response_data, and response_text is stored empty.
            record(database, page, (String) key, "");
            return Unit.INSTANCE;
        };
        sheet.show();
        return sheet;
    }

    /**
     * Asks whether to stop receiving surveys (LauncherActionLambda 5); closed with its button
     * (not cancelled), no survey shows any more.
     */
    public SettingsDialog askToStop(Context context) {
        SettingsDialog dialog = new SettingsDialog(context);
        new LauncherActionLambda(5).invoke(dialog);
        // An array so the lambdas can change it; the dismiss handler reads what the cancel handler
        // set.
        boolean[] cancelled = new boolean[1];
        dialog.onCancel = (Function1<Object, Unit>) d -> {
            cancelled[0] = true;
            return Unit.INSTANCE;
        };
        dialog.onDismiss = (Function1<Object, Unit>) d -> {
            // Only a dismissal without a cancel stores the stop flag; apply writes it in the
            // background.
            if (!cancelled[0]) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_STOPPED, true).apply();
            }
            return Unit.INSTANCE;
        };
        dialog.show();
        return dialog;
    }

    /** Stores one answer of page; the time of answering is the row's key. */
    static void record(RoomDatabase database, SurveyQuestion page, String response, CharSequence responseText) {
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        SurveyQuestionType type = page.type;
        // Without a type, the page key is stored as question type.
        values.put("question_type", type != null ? type.name() : page.key);
        values.put("question_text", String.valueOf(page.title));
        // A null key is stored as empty text.
        values.put("question_reference", page.key != null ? page.key : "");
        values.put("response_data", response);
        values.put("response_text", String.valueOf(responseText));
        values.put("timestamp", now);
        // Offset in seconds: UTC+2 gives 7200.
        values.put("time_zone_offset", TimeZone.getDefault().getOffset(now) / 1000);
        values.put("upload_timestamp", 0);
        values.put("flags", 0);
        // With CONFLICT_REPLACE, a row that clashes with an existing key replaces it instead of
        // failing, as with two answers in the same millisecond.
        database.getOpenHelper().getWritableDatabase().insert("SurveyResponse", SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}

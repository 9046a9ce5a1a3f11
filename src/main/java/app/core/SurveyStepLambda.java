/*
 * Implements many small Function1 callbacks in one class, with the body chosen by the int given at
 * construction. Cases 0 to 9 work on a Koin BeanDefinition, 10 and 12 fill in a SettingsDialog, 11
 * builds a SurveyQuestion from a Context, and 13 reads a label. Cases 14 to 28 and the default
 * build pieces of kotlinx-datetime formats. The format cases refer to each other by index: the
 * offset cases nest through optional sections, and case 23 assembles a date-time format from
 * further instances of this class and of OpcodeDispatcher.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.MonthNames;
import kotlinx.datetime.format.Padding;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

/**
 * One Function1 type serves many unrelated callbacks; the constructor argument picks the body, so
 * renumbering a case breaks every caller that builds this class with that index.
 */
public final class SurveyStepLambda implements Function1 {
    /**
     * Fixed for the life of the instance; each nested format callback creates a new instance with
     * its own index rather than reusing this one.
     */
    public final int stepIndex;

    public SurveyStepLambda(int i) {
        this.stepIndex = i;
    }

    // stepIndex selects which lambda body runs; most bodies return Unit.INSTANCE.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int opcode = this.stepIndex;
        Unit unit = Unit.INSTANCE;
        // Any index above 28 falls through to the default body, which casts to
        // DateTimeFormatBuilder.WithDateTimeComponents and appends a comma, so an unknown index
        // fails with a cast error unless the argument is that builder.
        switch (opcode) {
            case 0:
                // Cases 0 to 9 expect a BeanDefinition argument and return Unit; any other
                // argument fails at the cast.
                BeanDefinition classTarget = (BeanDefinition) obj;
                // Each binding case replaces the secondary types with a new collection that has one more
                // class appended, rather than adding to it in place.
                classTarget.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BoundInterface.class)));
                return unit;
            case 1:
                BeanDefinition classTarget2 = (BeanDefinition) obj;
                classTarget2.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BoundContract.class)));
                return unit;
            case 2:
                BeanDefinition classTarget3 = (BeanDefinition) obj;
                classTarget3.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BoundService.class)));
                return unit;
            case 3:
                BeanDefinition classTarget4 = (BeanDefinition) obj;
                classTarget4.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget4.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BoundApi.class)));
                return unit;
            case 4:
                BeanDefinition classTarget5 = (BeanDefinition) obj;
                // Only the cast and this read happen here; the secondary types are left untouched and Unit
                // is returned.
                Module taskQueue = RegistryModules.DEFAULT;
                return unit;
            case 5:
                BeanDefinition classTarget6 = (BeanDefinition) obj;
                classTarget6.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget6.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HelpContext.class)));
                return unit;
            case 6:
                BeanDefinition classTarget7 = (BeanDefinition) obj;
                classTarget7.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget7.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BoundSource.class)));
                return unit;
            case 7:
                BeanDefinition classTarget8 = (BeanDefinition) obj;
                classTarget8.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget8.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BoundRepository.class)));
                return unit;
            case 8:
                BeanDefinition classTarget9 = (BeanDefinition) obj;
                classTarget9.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget9.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DefaultLauncherListener.class)));
                return unit;
            case 9:
                BeanDefinition classTarget10 = (BeanDefinition) obj;
                classTarget10.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget10.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BoundHandler.class)));
                return unit;
            case 10:
                SettingsDialog settingsDialog = (SettingsDialog) obj;
                // The title and the negative button text are read through the dialog's own
                // context.
                Context context = settingsDialog.context;
                settingsDialog.setTitle(context.getText(R.string.usage_breaker));
                DialogFactory.setIcon(settingsDialog, R.drawable.ic_ip_act_timer, 6);
                // No setMessage call appears in this case; the onboarding message resource reaches
                // the dialog only as an argument to the helper whose result becomes the positive
                // button label.
                DialogFactory.setPositiveButton(settingsDialog, CommonUtils.applyTextAndGetLabel(context, R.string.wi_survey_usage_breaker_onboarding_message, settingsDialog, 6, R.string.button_count_me_in), null, false, false, null, 62);
                DialogFactory.setNegativeButton(settingsDialog, context.getText(R.string.button_no_thanks), null, 6);
                return unit;
            case 11:
                Context context2 = (Context) obj;
                CharSequence text = context2.getText(R.string.survey_thanks_and_other_feedback_title);
                // Unlike most bodies, this one returns a new object rather than Unit. The
                // constructor gets an empty string, the same feedback title text twice, and two
                // nulls.
                return new SurveyQuestion(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, "", text, text, null, null);
            case 12:
                SettingsDialog settingsDialog2 = (SettingsDialog) obj;
                DialogFactory.setIcon(settingsDialog2, R.drawable.ic_ip_act_shield, 2);
                // The helper is handed the permission title resource and the dialog, and whatever
                // text it returns is what setMessage receives.
                DialogFactory.setMessage(settingsDialog2, CommonUtils.setTitleAndGetText(settingsDialog2.context, R.string.dialog_permission_required_title, settingsDialog2, R.string.usage_stats_permission_text), 6);
                DialogFactory.setPositiveButton(settingsDialog2, settingsDialog2.context.getText(R.string.button_grant_permission), null, false, false, null, 62);
                settingsDialog2.setDismissListener(null);
                return unit;
            case 13:
                // Returns the label field itself rather than Unit, so this index suits callers
                // that map a LabeledValue to its label.
                return ((LabeledValue) obj).label;
            case 14:
                DateTimeFormatBuilder.WithUtcOffset offsetBuilder = (DateTimeFormatBuilder.WithUtcOffset) obj;
                // Builds a sign-and-hours, colon, minutes offset such as +05:30, each part
                // zero-padded to two digits. Case 19 adds a colon and seconds inside an optional
                // section with an empty fallback, so zero seconds are left out and +05:30:15 keeps
                // them.
                offsetBuilder.offsetHours(Padding.ZERO);
                offsetBuilder.chars(":");
                offsetBuilder.offsetMinutesOfHour(Padding.ZERO);
                DateTimeFormatBuilderKt.optional(offsetBuilder, "", (Function1) new SurveyStepLambda(19));
                return unit;
            case 15:
                ((DateTimeFormatBuilder.WithUtcOffset) obj).chars("z");
                return unit;
            case 16:
                // Under the library's optional rule, a zero offset is written as Z; any other
                // offset uses the compact form from case 17.
                DateTimeFormatBuilderKt.optional((DateTimeFormatBuilder.WithUtcOffset) obj, "Z", (Function1) new SurveyStepLambda(17));
                return unit;
            case 17:
                DateTimeFormatBuilder.WithUtcOffset offsetBuilder2 = (DateTimeFormatBuilder.WithUtcOffset) obj;
                offsetBuilder2.offsetHours(Padding.ZERO);
                // Minutes and seconds sit in nested optional sections with empty fallbacks.
                // Traced: an offset of exactly five hours is written as +05, five and a half hours
                // as +0530, and a trailing 15 seconds gives +053015.
                DateTimeFormatBuilderKt.optional(offsetBuilder2, "", (Function1) new SurveyStepLambda(18));
                return unit;
            case 18:
                DateTimeFormatBuilder.WithUtcOffset offsetBuilder3 = (DateTimeFormatBuilder.WithUtcOffset) obj;
                offsetBuilder3.offsetMinutesOfHour(Padding.ZERO);
                // Seconds are nested inside the minutes section, so they can never appear without
                // the minutes before them.
                DateTimeFormatBuilderKt.optional(offsetBuilder3, "", (Function1) new SurveyStepLambda(20));
                return unit;
            case 19:
                DateTimeFormatBuilder.WithUtcOffset offsetBuilder4 = (DateTimeFormatBuilder.WithUtcOffset) obj;
                // Supplies the optional colon-and-seconds tail for case 14's colon form.
                offsetBuilder4.chars(":");
                offsetBuilder4.offsetSecondsOfMinute(Padding.ZERO);
                return unit;
            case 20:
                ((DateTimeFormatBuilder.WithUtcOffset) obj).offsetSecondsOfMinute(Padding.ZERO);
                return unit;
            case 21:
                ((DateTimeFormatBuilder.WithUtcOffset) obj).chars("z");
                return unit;
            case 22:
                // Same Z-for-zero rule as case 16, but a nonzero offset takes the colon form of
                // case 14. For example, minus three hours is written as -03:00, because only the
                // seconds are optional there.
                DateTimeFormatBuilderKt.optional((DateTimeFormatBuilder.WithUtcOffset) obj, "Z", (Function1) new SurveyStepLambda(14));
                return unit;
            case 23:
                DateTimeFormatBuilder.WithDateTimeComponents dateTimeBuilder = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // In each alternativeParsing call, the array holds formats accepted only when
                // parsing, and the last argument is the one used for both formatting and parsing.
                DateTimeFormatBuilderKt.alternativeParsing(dateTimeBuilder, new Function1[]{new OpcodeDispatcher(2)}, (Function1) new OpcodeDispatcher(7));
                dateTimeBuilder.dayOfMonth(Padding.NONE);
                DateTimeFormatBuilderKt.alternativeParsing(dateTimeBuilder, new Function1[]{new OpcodeDispatcher(8)}, (Function1) new OpcodeDispatcher(9));
                // Formatting writes the month with case 24's English three-letter names, while
                // parsing also accepts the OpcodeDispatcher alternative.
                DateTimeFormatBuilderKt.alternativeParsing(dateTimeBuilder, new Function1[]{new OpcodeDispatcher(10)}, (Function1) new SurveyStepLambda(24));
                // Formatting puts a space before the year through case 26, while parsing also
                // accepts a hyphen from case 25.
                DateTimeFormatBuilderKt.alternativeParsing(dateTimeBuilder, new Function1[]{new SurveyStepLambda(25)}, (Function1) new SurveyStepLambda(26));
                // Formatting writes the two-digit year of case 28, while parsing also accepts the
                // zero-padded full year of case 27.
                DateTimeFormatBuilderKt.alternativeParsing(dateTimeBuilder, new Function1[]{new SurveyStepLambda(27)}, (Function1) new SurveyStepLambda(28));
                dateTimeBuilder.chars(" ");
                // The time comes after a single space as hours and minutes, both zero-padded, for
                // example 08:05.
                dateTimeBuilder.hour(Padding.ZERO);
                dateTimeBuilder.chars(":");
                dateTimeBuilder.minute(Padding.ZERO);
                // The body of this optional section comes from OpcodeDispatcher(3); when its
                // fields are all zero, formatting writes :0 in its place.
                DateTimeFormatBuilderKt.optional(dateTimeBuilder, ":0", (Function1) new OpcodeDispatcher(3));
                dateTimeBuilder.chars(" ");
                // The format ends after the final space with two parse-only alternatives and one
                // formatting choice, all of them OpcodeDispatcher instances.
                DateTimeFormatBuilderKt.alternativeParsing(dateTimeBuilder, new Function1[]{new OpcodeDispatcher(4), new OpcodeDispatcher(5)}, (Function1) new OpcodeDispatcher(6));
                return unit;
            case 24:
                DateTimeFormatBuilder.WithDateTimeComponents dateTimeBuilder2 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // English abbreviated names, so month 11 is written as Nov.
                MonthNames monthNames = MonthNames.Companion.getENGLISH_ABBREVIATED();
                dateTimeBuilder2.monthName(monthNames);
                return unit;
            case 25:
                ((DateTimeFormatBuilder.WithDateTimeComponents) obj).chars("-");
                return unit;
            case 26:
                ((DateTimeFormatBuilder.WithDateTimeComponents) obj).chars(" ");
                return unit;
            case 27:
                DateTimeFormatBuilder.WithDateTimeComponents dateTimeBuilder3 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // With Padding.ZERO the year is padded to at least four digits, so year 94 would
                // read 0094.
                dateTimeBuilder3.year(Padding.ZERO);
                return unit;
            case 28:
                DateTimeFormatBuilder.WithDateTimeComponents dateTimeBuilder4 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // The two-digit year of RFC 850 dates; 70 to 99 read as 19xx and 00 to 69 as 20xx, as
                // RFC 6265 reads two-digit cookie years.
                dateTimeBuilder4.yearTwoDigits(1970);
                return unit;
            default:
                ((DateTimeFormatBuilder.WithDateTimeComponents) obj).chars(",");
                return unit;
        }
    }
}

package app.core;

import java.util.TimeZone;

import dralalio.launcher.savesystem.Database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * A checkbox of the wellbeing usage survey: a checked app is stored as an answer (a SurveyResponse
 * row written by DialogActionLambda 0).
 */
public final class SurveyAnswerAction implements Function1 {
    public static final String QUESTION = "wi_survey_unwanted_overall_app_use";

    public final ListEntry entry;
    public final Object captured;
    public final int branch;

    public SurveyAnswerAction(ListEntry entry, Object captured, int branch) {
        this.entry = entry;
        this.captured = captured;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object checked) {
        // Unchecking, or a null or non-Boolean value, records nothing; only a true check writes a
        // row.
        if (!Boolean.TRUE.equals(checked)) {
            return Unit.INSTANCE;
        }
        Database database = (Database) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(Database.class), null, null);
        // An app entry with a component is recorded by package name; any other entry is recorded
        // by its label.
        String packageName = entry instanceof AppEntry && ((AppEntry) entry).component != null
                ? ((AppEntry) entry).component.getPackageName() : entry.label;
        long now = System.currentTimeMillis();
        // Question text and reference are both QUESTION; the offset is in minutes, so UTC+2 gives
        // 120.
        SurveyRecord record = new SurveyRecord("CHECKBOX", QUESTION, QUESTION, packageName, entry.label, now,
                TimeZone.getDefault().getOffset(now) / 60000, 0L, 0);
        UsageQuery.execute(database, false, false, new DialogActionLambda(0, new RecordDao(database), record));
        return Unit.INSTANCE;
    }
}

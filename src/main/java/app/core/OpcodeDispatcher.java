/*
 * Turns one integer, fixed at construction, into one of many unrelated callbacks run through a
 * single invoke. The callbacks build pieces of a date-time text format, play haptic patterns, fill
 * in dialogs and sheets, read or clear the Widget table, render a widget as a JSON report, and
 * transform small values. Opcodes 6 and 7 create new dispatchers with opcodes 1 and 0, so the
 * date-format pieces nest inside each other. Each branch casts its argument to the type it
 * expects, so passing the wrong type throws a ClassCastException. Branches that only have side
 * effects return Unit; the others return a list, string, number, JSON text, styled text or
 * Boolean.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.DayOfWeekNames;
import kotlinx.datetime.format.Padding;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.Unit;

/**
 * One Function1 type serves many unrelated callbacks; the int passed at construction picks
 * the branch in invoke, so each opcode's meaning is fixed by its case body and reusing or
 * renumbering a value changes behaviour at every place that constructs it.
 */
public final class OpcodeDispatcher implements Function1 {
    /**
     * Chooses the branch taken in invoke; it is set once and cannot change, so each instance
     * always runs the same callback.
     */
    public final int opcode;

    /**
     * Takes any int; a value with no case of its own falls to the default branch.
     */
    public OpcodeDispatcher(int i) {
        this.opcode = i;
    }

    /**
     * Ignores the ItemSetup argument and always selects opcode 23, the Widget table query.
     */
    public OpcodeDispatcher(ItemSetup itemSetup) {
        this.opcode = 23;
    }

    /**
     * Callers must pass the argument type that matches the opcode. A mismatch fails at the cast at
     * the start of the branch, before any side effect.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            // Appends the literal text ", ". Opcode 7 uses this as the primary form that follows
            // the day name.
            case 0:
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                builder.chars(", ");
                return Unit.INSTANCE;
            case 1:
                DateTimeFormatBuilder.WithDateTimeComponents builder2 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // The offset as four digits with its sign, such as +0200.
                builder2.offset(UtcOffset.Formats.INSTANCE.getFOUR_DIGITS());
                return Unit.INSTANCE;
            case 2:
                // The empty alternative: the leading day of the week may be missing.
                DateTimeFormatBuilder.WithDateTimeComponents builder3 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                return Unit.INSTANCE;
            // Appends a colon and then the seconds, padded with zeros to two digits, such as 7
            // written as ":07".
            case 3:
                DateTimeFormatBuilder.WithDateTimeComponents builder4 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                builder4.chars(":");
                builder4.second(Padding.ZERO);
                return Unit.INSTANCE;
            // Appends the literal zone text "UT". Like opcode 5, it gives the parser a fixed name
            // for a zero offset.
            case 4:
                DateTimeFormatBuilder.WithDateTimeComponents builder5 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                builder5.chars("UT");
                return Unit.INSTANCE;
            case 5:
                DateTimeFormatBuilder.WithDateTimeComponents builder6 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                builder6.chars("Z");
                return Unit.INSTANCE;
            case 6:
                // "GMT" is optional in the parsed text; when present, opcode 1 follows it with the
                // four-digit offset.
                DateTimeFormatBuilderKt.optional((DateTimeFormatBuilder.WithDateTimeComponents) obj, "GMT", (Function1) new OpcodeDispatcher(1));
                return Unit.INSTANCE;
            case 7:
                DateTimeFormatBuilder.WithDateTimeComponents builder7 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                DayOfWeekNames names = DayOfWeekNames.Companion.getENGLISH_ABBREVIATED();
                builder7.dayOfWeek(names);
                // The first callback, opcode 0, is the primary format, so formatting always writes
                // ", " after the day name. When parsing, the alternative built by SurveyStepLambda
                // is also accepted.
                DateTimeFormatBuilderKt.alternativeParsing(builder7, new Function1[]{new SurveyStepLambda(29)}, (Function1) new OpcodeDispatcher(0));
                return Unit.INSTANCE;
            // Appends a hyphen literal that separates fields in the format.
            case 8:
                ((DateTimeFormatBuilder.WithDateTimeComponents) obj).chars("-");
                return Unit.INSTANCE;
            // Appends a single space literal.
            case 9:
                ((DateTimeFormatBuilder.WithDateTimeComponents) obj).chars(" ");
                return Unit.INSTANCE;
            case 10:
                DateTimeFormatBuilder.WithDateTimeComponents builder8 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // Pads the month to two digits, so March is written as "03".
                builder8.monthNumber(Padding.ZERO);
                return Unit.INSTANCE;
            case 11:
                HapticPlayer hapticPlayer = (HapticPlayer) obj;
                // Queues two effects, in order, on the player passed in; the player decides how
                // and when they run.
                hapticPlayer.addEffect(0.1f, 5, 0);
                hapticPlayer.addEffect(0.1f, 6, 0);
                return Unit.INSTANCE;
            case 12:
                View it = (View) obj;
                // Only the view's context is needed to open the link.
                HelpItemFactory.openUrl(it.getContext(), "https://help.app.example/article/59-klwp-integration");
                return Unit.INSTANCE;
            // Sets the tag after the title and before the buttons. The final null cancel action is
            // applied last, after the positive button is in place.
            case 13:
                SettingsDialog dialog = (SettingsDialog) obj;
                Context context1 = dialog.context;
                dialog.setTitle(context1.getText(R.string.weather_location));
                dialog.tag = "WEATHER_LOCATION";
                DialogFactory.setPositiveButton(dialog, CommonUtils.applyTextAndGetLabel(context1, R.string.weather_location_notice, dialog, 6, R.string.button_okay), null, false, false, null, 62);
                dialog.setCancelAction(null);
                return Unit.INSTANCE;
            case 14:
                SettingsDialog dialog2 = (SettingsDialog) obj;
                Context context2 = dialog2.context;
                DialogFactory.setMessage(dialog2, CommonUtils.setTitleAndGetText(context2, R.string.turn_on_location_title, dialog2, R.string.turn_on_location_message), 6);
                // The message text comes from a helper that also sets the dialog title. The
                // positive button gets a ClickAction built with 3, 3 and null.
                DialogFactory.setPositiveButton(dialog2, context2.getText(R.string.button_change_settings), null, false, false, new ClickAction(3, 3, null), 30);
                dialog2.setCancelAction(null);
                return Unit.INSTANCE;
            case 15:
                JsonElement jsonValue = (JsonElement) obj;
                // Anything other than a JSON array is rejected by getJsonArray, which throws; the
                // throw null after it only tells the compiler the branch never falls through.
                JsonArray jsonArray = jsonValue instanceof JsonArray ? (JsonArray) jsonValue : null;
                if (jsonArray == null) {
                    JsonElementKt.getJsonArray(jsonValue);
                    throw null;
                }
                // Takes the second element of the outer array, which must itself be an array. An
                // outer array with fewer than two elements throws from get.
                JsonElement jsonValue2 = jsonArray.get(1);
                JsonArray jsonArray2 = jsonValue2 instanceof JsonArray ? (JsonArray) jsonValue2 : null;
                if (jsonArray2 == null) {
                    JsonElementKt.getJsonArray(jsonValue2);
                    throw null;
                }
                // Sizes the list from the inner array, using 10 only when the input has no known
                // size.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonArray2, 10));
                Iterator iterator = jsonArray2.iterator();
                while (iterator.hasNext()) {
                    // Each element must be a JSON primitive; its content is added as a string. For
                    // example, ["a",["x",2]] gives the list [x, 2].
                    arrayList.add(JsonElementKt.getJsonPrimitive((JsonElement) iterator.next()).getContent());
                }
                return arrayList;
            case 16:
                String text0 = (String) obj;
                // Uses Locale.ROOT so the result does not depend on the device language; locales
                // such as Turkish would otherwise lower-case "I" differently.
                return text0.toLowerCase(Locale.ROOT);
            case 17:
                // Raises the input to the power 1.5 and multiplies by 2.5. For example, 4.0 gives
                // 8.0 × 2.5 = 20.0; the result is boxed because invoke returns Object.
                return Double.valueOf(Math.pow(((Double) obj).doubleValue(), 1.5d) * 2.5d);
            case 18:
                SettingsDialog dialog3 = (SettingsDialog) obj;
                DialogFactory.setIcon(dialog3, R.drawable.ic_ip_act_shield, 2);
                Context context3 = dialog3.context;
                // The title comes from a format string that takes the tracking feature's title as
                // its argument, so the feature name is inserted into one shared sentence.
                dialog3.setTitle(context3.getString(R.string.allow_dialog_title, context3.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title)));
                DialogFactory.setMessage(dialog3, context3.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description), 6);
                DialogFactory.setPositiveButton(dialog3, context3.getText(R.string.button_grant_permission), null, false, false, null, 62);
                DialogFactory.setNeutralButton(dialog3, context3.getText(R.string.button_no_thanks), null, 6);
                return Unit.INSTANCE;
            case 19:
                InfoSheet sheet = (InfoSheet) obj;
                Context context4 = sheet.context;
                sheet.setTitle(context4.getText(R.string.digital_wellbeing_initiative), null);
                sheet.iconRes = R.drawable.ic_ip_act_sapling;
                sheet.dismissible = true;
                sheet.expanded = true;
                CharSequence text = context4.getText(R.string.wellbeing_initiative_thank_you);
                CharSequence text2 = context4.getText(R.string.wellbeing_initiative_contribution);
                DialogFactory.addText(sheet, text + " " + text2, false, 14);
                // Each option is keyed by a new Object, so no two options share an identity. The
                // two paragraphs are joined with one space before they are added.
                Object section = new Object();
                CharSequence text3 = context4.getText(R.string.wellbeing_initiative_v2_migration_results_title);
                CharSequence resultsDescription = DialogFactory.styleText(sheet, context4.getText(R.string.wellbeing_initiative_v2_migration_results_description), null, 6);
                Drawable searchIcon = sheet.getDrawable(R.drawable.ic_ip_act_search);
                // The first and third options have click actions, ItemClickAction(0) and
                // ItemClickAction(1), and their descriptions pass through styleText. The second
                // option has a null action and plain text.
                DialogFactory.addOption(sheet, section, text3, resultsDescription, searchIcon, new ItemClickAction(0), false, 976);
                Object section2 = new Object();
                CharSequence text4 = context4.getText(R.string.wellbeing_initiative_v2_migration_plans_title);
                CharSequence text5 = context4.getText(R.string.wellbeing_initiative_v2_migration_plans_description);
                Drawable cleanUpIcon = sheet.getDrawable(R.drawable.ic_ip_act_clean_up);
                DialogFactory.addOption(sheet, section2, text4, text5, cleanUpIcon, null, false, 880);
                Object section3 = new Object();
                CharSequence text6 = context4.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title);
                CharSequence termsDescription = DialogFactory.styleText(sheet, context4.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description), null, 6);
                Drawable fileIcon = sheet.getDrawable(R.drawable.ic_ip_act_file);
                DialogFactory.addOption(sheet, section3, text6, termsDescription, fileIcon, new ItemClickAction(1), false, 976);
                // A closing prompt comes after the three options, then an affirmative button and a
                // negative button that has no listener.
                DialogFactory.addText(sheet, context4.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt), false, 14);
                DialogFactory.addButton(sheet, context4.getText(R.string.button_sure), null, 6);
                sheet.setNegativeButton(context4.getText(R.string.button_no_thanks), null);
                return Unit.INSTANCE;
            case 20:
                SettingsDialog dialog4 = (SettingsDialog) obj;
                Context context5 = dialog4.context;
                dialog4.setTitle(context5.getText(R.string.thank_you));
                DialogFactory.setIcon(dialog4, R.drawable.ic_ip_act_heart, 2);
                // The label for the positive button comes from the same helper as opcodes 13 and
                // 21, here with the thank-you text and the okay label.
                DialogFactory.setPositiveButton(dialog4, CommonUtils.applyTextAndGetLabel(context5, R.string.wellbeing_initiative_thank_you, dialog4, 6, R.string.button_okay), null, false, false, null, 62);
                return Unit.INSTANCE;
            case 21:
                SettingsDialog dialog5 = (SettingsDialog) obj;
                Context context6 = dialog5.context;
                dialog5.setTitle(context6.getText(R.string.are_you_sure));
                DialogFactory.setIcon(dialog5, R.drawable.ic_ip_act_sapling, 2);
                DialogFactory.setPositiveButton(dialog5, CommonUtils.applyTextAndGetLabel(context6, R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice, dialog5, 6, R.string.button_confirm), null, false, false, null, 62);
                // As in opcode 13, the cancel action is cleared after the confirm button is set.
                dialog5.setCancelAction(null);
                return Unit.INSTANCE;
            case 22:
                HapticPlayer hapticPlayer2 = (HapticPlayer) obj;
                // Queues nine identical effects in a row; changing the loop bound changes how long
                // the pattern lasts.
                for (int i = 0; i < 9; i++) {
                    hapticPlayer2.addEffect(0.15f, 8, 100);
                }
                return Unit.INSTANCE;
            case 23:
                // Reads every row of the Widget table in ascending id order, so the list it
                // returns keeps that order.
                SqliteStatement statement = ((SqliteDatabase) obj).prepare("SELECT * FROM Widget ORDER BY id ASC");
                try {
                    // Column positions are looked up once by name, before any rows are read, and
                    // reused for each row.
                    int idIndex = UsageQuery.getColumnIndexOrThrow(statement, "id");
                    int packageNameIndex = UsageQuery.getColumnIndexOrThrow(statement, "package_name");
                    int classNameIndex = UsageQuery.getColumnIndexOrThrow(statement, "class_name");
                    int userIndex = UsageQuery.getColumnIndexOrThrow(statement, "user");
                    int timeStampIndex = UsageQuery.getColumnIndexOrThrow(statement, "time_stamp");
                    int widgetIdIndex = UsageQuery.getColumnIndexOrThrow(statement, "widget_id");
                    int labelIndex = UsageQuery.getColumnIndexOrThrow(statement, "label");
                    int normalizedLabelIndex = UsageQuery.getColumnIndexOrThrow(statement, "normalized_label");
                    int sectionLabelIndex = UsageQuery.getColumnIndexOrThrow(statement, "section_label");
                    int widthIndex = UsageQuery.getColumnIndexOrThrow(statement, "width");
                    int heightIndex = UsageQuery.getColumnIndexOrThrow(statement, "height");
                    int flagsIndex = UsageQuery.getColumnIndexOrThrow(statement, "flags");
                    int alignmentIndex = UsageQuery.getColumnIndexOrThrow(statement, "alignment");
                    // Stays empty when the table has no rows; an empty list is returned, never
                    // null.
                    ArrayList arrayList2 = new ArrayList();
                    while (statement.step()) {
                        // The id, widget id, width, height, flags and alignment are stored as
                        // 64-bit values and cut to int. User and time stamp stay long.
                        int id = (int) statement.getLong(idIndex);
                        String packageName = statement.getText(packageNameIndex);
                        String className = statement.getText(classNameIndex);
                        long user = statement.getLong(userIndex);
                        long timeStamp = statement.getLong(timeStampIndex);
                        int widgetId = (int) statement.getLong(widgetIdIndex);
                        String label = statement.getText(labelIndex);
                        String normalizedLabelText = statement.getText(normalizedLabelIndex);
                        // The stored text is converted back to a NormalizedLabel before the entity
                        // is built.
                        NormalizedLabel normalizedLabel = NormalizedLabelConverter.fromString(normalizedLabelText);
                        WidgetEntity widgetEntity = new WidgetEntity(id, packageName, className, user, timeStamp, widgetId, label, normalizedLabel, statement.getText(sectionLabelIndex), (int) statement.getLong(widthIndex), (int) statement.getLong(heightIndex), (int) statement.getLong(flagsIndex));
                        // Alignment is not a constructor parameter, so it is set on the entity
                        // after it is created.
                        widgetEntity.alignment = (int) statement.getLong(alignmentIndex);
                        arrayList2.add(widgetEntity);
                    }
                    return arrayList2;
                } finally {
                    // Closes the statement even when reading a row or converting a column throws.
                    statement.close();
                }
            case 24:
                SqliteStatement statement2 = ((SqliteDatabase) obj).prepare("DELETE FROM Widget ");
                try {
                    // A single step runs the DELETE, which has no WHERE clause and so removes
                    // every widget row.
                    statement2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
            // Marks the given flag object as set and leaves all its other fields unchanged.
            case 25:
                ((StateFlag) obj).isSet = true;
                return Unit.INSTANCE;
            case 26:
                WidgetEntity widget = (WidgetEntity) obj;
                // Builds the report entry's fields in this order: stored columns first, then
                // values derived from the flag bits.
                kotlin.Pair usageEntry = new kotlin.Pair("id", widget.id);
                kotlin.Pair usageEntry2 = new kotlin.Pair("packageName", widget.packageName);
                kotlin.Pair usageEntry3 = new kotlin.Pair("className", widget.className);
                kotlin.Pair usageEntry4 = new kotlin.Pair("user", widget.user);
                kotlin.Pair usageEntry5 = new kotlin.Pair("timestamp", widget.timestamp);
                kotlin.Pair usageEntry6 = new kotlin.Pair("widgetId", widget.widgetId);
                kotlin.Pair usageEntry7 = new kotlin.Pair("label", widget.label);
                kotlin.Pair usageEntry8 = new kotlin.Pair("widthPercentage", widget.width);
                kotlin.Pair usageEntry9 = new kotlin.Pair("heightDp", widget.height);
                kotlin.Pair usageEntry10 = new kotlin.Pair("flags", widget.flags);
                // Bit 128 means popup and bit 256 means pending restoration; each is checked on
                // its own.
                kotlin.Pair usageEntry11 = new kotlin.Pair("isPopupWidget", Boolean.valueOf((widget.flags & 128) == 128));
                kotlin.Pair usageEntry12 = new kotlin.Pair("pendingRestoration", Boolean.valueOf((widget.flags & 256) == 256));
                // Restoration counts as failed when any of the low six bits (mask 63 =
                // 1+2+4+8+16+32) is set.
                kotlin.Pair usageEntry13 = new kotlin.Pair("automaticRestorationFailed", Boolean.valueOf((widget.flags & 63) != 0));
                int flags = widget.flags;
                String reasons;
                // Lists the reasons in bit order. For example, flags 5 (1 and 4) gives
                // "appNotInstalled, needsManualConfiguration".
                if ((flags & 63) != 0) {
                    ArrayList arrayList3 = new ArrayList();
                    if ((flags & 1) == 1) {
                        arrayList3.add("appNotInstalled");
                    }
                    if ((flags & 2) == 2) {
                        arrayList3.add("appNoLongerSupportsWidget");
                    }
                    if ((flags & 4) == 4) {
                        arrayList3.add("needsManualConfiguration");
                    }
                    if ((flags & 8) == 8) {
                        arrayList3.add("missingWidgetCreationPermission");
                    }
                    if ((flags & 16) == 16) {
                        arrayList3.add("systemComponentMissing");
                    }
                    if ((flags & 32) == 32) {
                        arrayList3.add("systemFailure");
                    }
                    reasons = AppNameFormatter.joinToString(arrayList3, ", ", null, null, null, 62);
                } else {
                    // When no failure bit is set, the reasons field is an empty string, not null.
                    reasons = "";
                }
                // The report entry: the map as a JSON object of its numbers, strings and booleans.
                return DebugTools.toJson(MapsKt.mapOf(usageEntry, usageEntry2, usageEntry3, usageEntry4, usageEntry5, usageEntry6, usageEntry7, usageEntry8, usageEntry9, usageEntry10, usageEntry11, usageEntry12, usageEntry13, new kotlin.Pair("restoreFailedReasons", reasons)));
            // Cancels the given pending task and returns Unit; its result is not checked.
            case 27:
                PendingTask task = (PendingTask) obj;
                task.cancel();
                return Unit.INSTANCE;
            case 28:
                Context context = (Context) obj;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The image span draws the drawable in place of the single space it covers, so the
                // icon comes before the name.
                spannableStringBuilder.append(" ", new ImageSpan(context, R.drawable.ic_ip_app_dralalio_launcher), 0);
                spannableStringBuilder.append((char) 8239);
                // The name comes from a string resource, so it follows the app's language.
                spannableStringBuilder.append(context.getString(R.string.niagara_launcher));
                return spannableStringBuilder;
            default:
                // Every opcode with no case of its own ends here. It still casts the argument to
                // ScanItem, so another type throws, and otherwise it always returns true.
                ScanItem item = (ScanItem) obj;
                return Boolean.TRUE;
        }
    }
}

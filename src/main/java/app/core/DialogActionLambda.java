/*
 * Runs one of many single-argument bodies chosen by branch. The two captured values and the
 * argument are cast to the types that body expects. The bodies cover several kinds of work: Room
 * DAO writes and raw SQL queries on a SqliteDatabase connection passed in by the caller, and
 * dialogs assembled on a DialogBuilder or AlertBuilder. There is also a pass that re-links stored
 * icon overrides to items and shortcuts, a body that chains coroutine jobs, and the font chooser
 * dialog. Instances hold no mutable state of their own; every effect goes through the captures or
 * the argument. Whatever a body throws, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
package app.core;

import android.util.TypedValue;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.room.RoomDatabase;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.RemoteFont;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.SerializationException;
import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

// Single-argument lambdas that share one class; branch selects the body, the two captures are its captured values.
public final class DialogActionLambda implements Function1 {
    /**
     * Chooses the body in invoke; each value from 0 to 28 has its own case, and any other value
     * runs the shortcut-preview dialog body in default.
     */
    public final int branch;
    /**
     * Meaning and type depend on branch, for example a DAO for the database bodies or a title
     * string for the simple dialogs.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Stores the three values without checks, so a branch paired with captures of the wrong types
     * fails only when invoke casts them, with a ClassCastException.
     */
    public DialogActionLambda(int branch, Object firstCapture, Object secondCapture) {
        this.branch = branch;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * The argument's type depends on branch, for example a SqliteDatabase for the DAO bodies or a
     * DialogBuilder or AlertBuilder for the dialog bodies. Bodies with nothing to return give the
     * shared Unit instance.
     */
    @Override
    public final Object invoke(Object argument) {
        // Wrapping the whole switch lets any Throwable, including checked exceptions from the
        // called code, be rethrown as is by sneakyThrow instead of being wrapped.
        try {
            // Bodies with no result return this shared instance; branches 6, 8, 10, 13 and 14
            // return a query or insert result instead.
            Unit unit = Unit.INSTANCE;
            switch (branch) {
                // Inserts one SurveyRecord through the DAO's insert adapter on the connection
                // given as argument.
                case 0: {
                    RecordDao dao = (RecordDao) firstCapture;
                    SurveyRecord record = (SurveyRecord) secondCapture;
                    SqliteDatabase connection = (SqliteDatabase) argument;
                    dao.insertAdapter.insert(connection, record);
                    return unit;
                }
                // Builds the prompt to join the wellbeing initiative; its two buttons both answer
                // through InitiativeAnswerAction, variant 0 for the accept button and variant 1
                // for the decline button.
                case 1: {
                    CharSequence appName = (CharSequence) firstCapture;
                    WellbeingInitiative initiative = (WellbeingInitiative) secondCapture;
                    DialogBuilder builder = (DialogBuilder) argument;
                    Context context = builder.context;
                    // The null second argument to setTitle is passed in the same way by every
                    // DialogBuilder body here.
                    builder.setTitle(context.getText(R.string.digital_wellbeing_initiative), null);
                    builder.iconRes = R.drawable.ic_ip_act_sapling;
                    builder.showIcon = true;
                    builder.closable = true;
                    DialogFactory.addText(builder,
                            context.getString(R.string.wellbeing_feature_join_initiative_prompt, appName), false, 14);
                    builder.addLink(builder.context.getText(R.string.wellbeing_initiative_v2_overall_goal),
                            "https://help.launcher.example/article/digital-wellbeing-initiative");
                    // Goals and the privacy note are added after the link, so they follow it in
                    // the builder's call order.
                    WellbeingInitiative.addGoals(builder);
                    WellbeingInitiative.addPrivacyNote(builder);
                    DialogFactory.setPrimaryButton(builder, context.getText(R.string.button_count_me_in),
                            new InitiativeAnswerAction(initiative, null, 0), 2);
                    builder.setSecondaryButton(context.getText(R.string.button_no_thanks),
                            new InitiativeAnswerAction(initiative, null, 1));
                    return unit;
                }
                // Builds the confirm-vote dialog for one app, tagged so the dialog can be
                // identified by its tag string.
                case 2: {
                    AppEntry entry = (AppEntry) firstCapture;
                    IconStyleVote vote = (IconStyleVote) secondCapture;
                    DialogBuilder builder = (DialogBuilder) argument;
                    builder.tag = "confirm_individual_vote";
                    Context context = builder.context;
                    builder.setTitle(context.getText(R.string.confirm_choice_dialog_title), null);
                    DialogFactory.addText(builder,
                            context.getString(R.string.confirm_choice_dialog_description,
                            context.getString(R.string.quotation_marks, entry.label)), false, 14);
                    // Option ids 0 and 1 pair with VoteChoiceAction variants 0 and 1, so the id
                    // and the variant must stay in step if options are reordered.
                    DialogFactory.addOption(builder, 0, context.getText(R.string.option_default),
                            null, new VoteChoiceAction(vote, entry, null, 0), null, false, 884);
                    DialogFactory.addOption(builder, 1, context.getText(R.string.anycons), null,
                            new VoteChoiceAction(vote, entry, null, 1), null, false, 884);
                    // The confirm and go-back buttons get no action of their own, so any choice is
                    // carried by the option actions above.
                    DialogFactory.setPrimaryButton(builder, context.getText(R.string.button_confirm), null, 6);
                    builder.setSecondaryButton(context.getText(R.string.button_go_back), null);
                    return unit;
                }
                // Applies the source's insets together with the captured rect to the target passed
                // as argument.
                case 3: {
                    InsetsSource source = (InsetsSource) firstCapture;
                    Rect rect = (Rect) secondCapture;
                    InsetTarget.applyInsets((InsetTarget) argument, source.insets, rect, 4);
                    return unit;
                }
                // Bulk-inserts the captured list of item records on the given connection.
                case 4: {
                    ItemRecordDao dao = (ItemRecordDao) firstCapture;
                    ArrayList list = (ArrayList) secondCapture;
                    SqliteDatabase connection = (SqliteDatabase) argument;
                    dao.insertAdapter.insertAll(connection, list);
                    return unit;
                }
                // Applies a partial update through the DAO's update adapter, using the captured
                // patch object.
                case 5: {
                    ItemRecordDao dao = (ItemRecordDao) firstCapture;
                    ItemRecordPatch patch = (ItemRecordPatch) secondCapture;
                    SqliteDatabase connection = (SqliteDatabase) argument;
                    dao.updateAdapter.handle(connection, patch);
                    return unit;
                }
                // Returns the insert adapter's result for the single record rather than Unit.
                case 6: {
                    ItemRecordDao dao = (ItemRecordDao) firstCapture;
                    ItemRecord record = (ItemRecord) secondCapture;
                    SqliteDatabase connection = (SqliteDatabase) argument;
                    return dao.insertAdapter.insertAndReturnId(connection, record);
                }
                case 7: {
                    // Bulk-inserts the captured collection of link records.
                    LinkRecordDao dao = (LinkRecordDao) firstCapture;
                    Collection collection = (Collection) secondCapture;
                    SqliteDatabase connection = (SqliteDatabase) argument;
                    dao.insertAdapter.insertAll(connection, collection);
                    return unit;
                }
                // Returns the result of the update adapter's insertAndReturnId call for the
                // captured record.
                case 8: {
                    LinkRecordDao dao = (LinkRecordDao) firstCapture;
                    LinkRecord record = (LinkRecord) secondCapture;
                    SqliteDatabase connection = (SqliteDatabase) argument;
                    return dao.updateAdapter.insertAndReturnId(connection, record);
                }
                case 9: {
                    // Re-links stored icon overrides to items and shortcuts and clears their stored icon data.
                    IconRestoreTask task = (IconRestoreTask) firstCapture;
                    String iconPackKey = (String) secondCapture;
                    RestoreSink sink = (RestoreSink) argument;
                    // The mode decides whether overrides are looked up and whether any icon
                    // reference is changed at all.
                    IconRestoreMode mode = (IconRestoreMode) task.mode;
                    Database database = (Database) task.database;
                    Map map;
                    // Only the two auto-restore modes load overrides; every other mode gets an
                    // empty map, so each lookup below yields null, and outside ONLY_REFRESH every
                    // reference is then reset to null.
                    if (mode != IconRestoreMode.IA_AUTOCORRECT_AND_RESTORE
                            && mode != IconRestoreMode.IA_AUTO_RESTORE) {
                        map = MapsKt.emptyMap();
                    } else {
                        RoomDatabase db = ((IconOverrideDao) database.getIconOverrideDao()).db;
                        AnyconsConfig packKey = null;
                        // If the key does not decode, SerializationException leaves packKey null,
                        // and the raw key is used for the lookup.
                        try {
                            packKey = AnyconsConfig.decode(iconPackKey);
                        } catch (SerializationException e) {
                            // not a serialized icon pack key; matched as a plain key below
                        }
                        Iterable overrides;
                        if (packKey != null) {
                            AnyconsStyle style = packKey.style;
                            // Builds a pattern from the style's serialized form between a fixed
                            // prefix and a trailing %, queried with block variant 3; a raw key
                            // goes to variant 4 unchanged.
                            String pattern = "~nld." + style.getSerialized() + ".%";
                            overrides = (List) UsageQuery.execute(db, true, false,
                                    new OverrideQueryBlock(pattern, 3));
                        } else {
                            overrides = (List) UsageQuery.execute(db, true, false,
                                    new OverrideQueryBlock(iconPackKey, 4));
                        }
                        // Sizes the map from the override count (10 if the result is not a
                        // Collection), floored at 16. Five overrides give mapCapacity(5) = (int)(5
                        // / 0.75 + 1) = 7, which is raised to 16; thirty give 41.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(overrides, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        map = new LinkedHashMap<>(initialCapacity);
                        for (Object override : overrides) {
                            // Keys are ItemKey values; if two overrides share a key, the later one
                            // replaces the earlier.
                            map.put(((IconOverride) override).key, override);
                        }
                    }
                    // Items are read before itemCleanup runs, so the loop works on the records as
                    // they were before it and hands each one to the sink.
                    ItemRecord[] items = database.getItemRecordDao().getAll();
                    ((ItemCleanup) task.itemCleanup).run();
                    IconRestoreMode refreshOnly = IconRestoreMode.ONLY_REFRESH;
                    for (ItemRecord item : items) {
                        if (mode != refreshOnly) {
                            int id = item.id;
                            // Items are looked up with type 0 in ItemKey, while shortcuts use type
                            // 2 below, so one map serves both.
                            IconOverride override = (IconOverride) map.get(new ItemKey(id, 0));
                            Long iconRef;
                            if (override != null) {
                                iconRef = override.iconRef;
                            } else {
                                iconRef = null;
                            }
                            // restoredCount grows only when the reference changes to a non-null
                            // value. An item moving from null to 12 counts once; one already at 7
                            // with override 7, or one reset to null, does not count.
                            if (!Intrinsics.areEqual(item.iconRef, iconRef)) {
                                item.iconRef = iconRef;
                                if (iconRef != null) {
                                    task.restoredCount++;
                                }
                            }
                        }
                        // Stored icon bytes are emptied for every item, including in ONLY_REFRESH
                        // mode, before the record goes to the sink.
                        item.iconData = new byte[0];
                        sink.onItem(item);
                    }
                    ShortcutDao shortcutDao = database.getShortcutDao();
                    // Shortcuts follow the same order as items: they are read first and the
                    // shortcut cleanup runs afterwards.
                    Iterable shortcuts = (List) UsageQuery.execute(shortcutDao.db, true,
                            false, new ShortcutQueries(4));
                    ((ShortcutCleanup) task.shortcutCleanup).run();
                    for (ShortcutEntity shortcut : (Iterable<ShortcutEntity>) shortcuts) {
                        if (mode != refreshOnly) {
                            int id = shortcut.id;
                            IconOverride override = (IconOverride) map.get(new ItemKey(id, 2));
                            Long iconRef;
                            if (override != null) {
                                iconRef = override.iconRef;
                            } else {
                                iconRef = null;
                            }
                            Logging.Logger logger = RestoreLog.logger;
                            Long oldIconRef = shortcut.customIconId;
                            // Logged before the comparison, so every shortcut outside ONLY_REFRESH
                            // is logged even when its reference is unchanged.
                            logger.info(shortcut + ": old=" + oldIconRef + " new=" + iconRef);
                            if (!Intrinsics.areEqual(shortcut.customIconId, iconRef)) {
                                shortcut.customIconId = iconRef;
                                if (iconRef != null) {
                                    task.restoredCount++;
                                }
                            }
                        }
                        // Both icon byte arrays are emptied for every shortcut, whatever the mode.
                        shortcut.icon = new byte[0];
                        shortcut.iconNotBadged = new byte[0];
                        sink.onShortcut(shortcut);
                    }
                    return unit;
                }
                // Runs a counting query: the binder fills the parameters, and the first column of
                // the first row becomes the result.
                case 10: {
                    String sql = (String) firstCapture;
                    BoundQuery query = (BoundQuery) secondCapture;
                    SqliteStatement statement = ((SqliteDatabase) argument).prepare(sql);
                    int result;
                    try {
                        ((StatementBinder) query.binder).bind(statement);
                        // With no row the result is 0; the long column is narrowed with an int
                        // cast, so values beyond the int range wrap.
                        result = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    return result;
                }
                // Replaces the current selection with the captured entries, then signals
                // completion.
                case 11: {
                    SelectionRestore restore = (SelectionRestore) firstCapture;
                    CompletableJob completion = (CompletableJob) secondCapture;
                    SelectionModel selection = restore.selection;
                    Iterable entries = restore.entries;
                    // Clearing first deselects anything not in the entries, so the selection ends
                    // as exactly that set.
                    selection.clear();
                    for (SelectableEntry entry : (Iterable<SelectableEntry>) entries) {
                        selection.setSelected(entry, true);
                    }
                    selection.mode = SelectionMode.DEFAULT;
                    selection.notifyChanged();
                    // The job completes only after the selection is set, the mode is reset and
                    // listeners are notified, so anything waiting on it sees the finished state.
                    completion.complete();
                    return unit;
                }
                // Builds the calendar agenda dialog; setTitleAndGetText sets the title and returns
                // the tip text, which becomes the message.
                case 12: {
                    CalendarPrompt prompt = (CalendarPrompt) firstCapture;
                    CalendarSettings settings = (CalendarSettings) secondCapture;
                    AlertBuilder builder = (AlertBuilder) argument;
                    Context context = builder.context;
                    DialogFactory.setMessage(builder,
                            CommonUtils.setTitleAndGetText(context, R.string.calendar_dialog_title, builder,
                            R.string.pref_calendar_agenda_launch_tip_short), 6);
                    builder.setContentLayout(R.layout.calendar_dialog_content_agenda_preview,
                            new AgendaPreviewBinder(prompt, 0));
                    builder.showDivider();
                    DialogFactory.setPositiveButton(builder,
                            context.getText(R.string.button_okay), null, false, false,
                            new AgendaConfirmAction(prompt, settings, null, 0), 14);
                    // Dismissing the dialog runs SuspendAction variant 2 with the prompt,
                    // separately from the OK button's AgendaConfirmAction.
                    builder.setOnDismiss(new SuspendAction(prompt, null, 2));
                    return unit;
                }
                // Runs a query whose placeholders are filled from the captured keys and collects
                // each row as an ItemKey of id and type.
                case 13: {
                    String sql = (String) firstCapture;
                    Collection keys = (Collection) secondCapture;
                    SqliteStatement statement = ((SqliteDatabase) argument).prepare(sql);
                    ArrayList list;
                    try {
                        Iterator iterator = keys.iterator();
                        // SQLite parameter indices start at 1, so the first key binds to 1, the
                        // second to 2, and so on in iteration order. The SQL must have one
                        // placeholder per key; an empty collection binds nothing.
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindString((String) iterator.next(), index);
                            index++;
                        }
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // Column 0 is read as the id and column 1 as the type, both narrowed
                            // from long to int.
                            int id = (int) statement.getLong(0);
                            int type = (int) statement.getLong(1);
                            list.add(new ItemKey(id, type));
                        }
                    } finally {
                        // Closed in finally, so the statement is released even if a bind or a step
                        // throws.
                        statement.close();
                    }
                    return list;
                }
                // Inserts the captured icon override and returns the insert adapter's result.
                case 14: {
                    IconOverrideDao dao = (IconOverrideDao) firstCapture;
                    IconOverride override = (IconOverride) secondCapture;
                    SqliteDatabase connection = (SqliteDatabase) argument;
                    return dao.insertAdapter.insertAndReturnId(connection, override);
                }
                // Builds the consent dialog for app categorization, with its three feature
                // options, a learn-more button and continue and cancel buttons.
                case 15: {
                    CategorizationPromptSource source = (CategorizationPromptSource) firstCapture;
                    CategorizationConsent consent = (CategorizationConsent) secondCapture;
                    DialogBuilder builder = (DialogBuilder) argument;
                    Context context = builder.context;
                    builder.setTitle(context.getString(R.string.allow_dialog_title,
                            context.getString(R.string.app_categorization_title)), null);
                    int ordinal = source.ordinal();
                    // Only ordinals 0 and 1 are accepted, and both lead to the same content; any
                    // other source throws before anything is added to the builder.
                    if (ordinal != 0 && ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Each option gets a fresh Object as its key, so no two options share an
                    // identity.
                    DialogFactory.addOption(builder, new Object(),
                            context.getText(R.string.app_categorization_feature_icon_suggestions_title),
                            context.getText(R.string.app_categorization_feature_icon_suggestions_description_2),
                            builder.iconOf(R.drawable.ic_ip_act_suggestion), null, false, 880);
                    DialogFactory.addOption(builder, new Object(),
                            context.getText(R.string.app_categorization_improving_suggestions),
                            context.getText(R.string.app_categorization_improving_suggestions_description),
                            builder.iconOf(R.drawable.ic_ip_act_clean_up), null, false, 880);
                    DialogFactory.addOption(builder, new Object(),
                            context.getString(R.string.app_categorization_notice_privacy),
                            context.getString(R.string.app_categorization_notice_privacy_description_2),
                            builder.iconOf(R.drawable.ic_ip_act_shield), null, false, 1008);
                    // The learn-more button runs IndexedAction with arguments 3 and 1, independent
                    // of the consent object.
                    builder.setSecondaryButton(context.getText(R.string.button_learn_more),
                            new IndexedAction(3, 1, null));
                    builder.addDivider();
                    DialogFactory.addText(builder,
                            context.getString(R.string.disable_at_any_time,
                            SettingsTexts.settingsPath(context, R.string.pref_title, R.string.pref_advanced,
                            R.string.analytics, R.string.app_categorization_title)), true, 12);
                    // Continue and cancel both go to ConsentAction with the captured consent, as
                    // variant 0 and variant 1.
                    DialogFactory.setPrimaryButton(builder, context.getText(R.string.button_continue),
                            new ConsentAction(consent, null, 0), 2);
                    ConsentAction cancelAction = new ConsentAction(consent, null, 1);
                    builder.setNegativeButton(builder.context.getText(R.string.button_cancel), cancelAction);
                    return unit;
                }
                // Builds a text-input dialog for a custom theme color; a null captured color
                // leaves the input without initial text.
                case 16: {
                    Integer color = (Integer) firstCapture;
                    ThemeColorEditor editor = (ThemeColorEditor) secondCapture;
                    AlertBuilder builder = (AlertBuilder) argument;
                    builder.setTitle("Custom Theme Color");
                    // TextInputCheck variant 1 checks the input, and TextInputResult variant 2
                    // passes the result to the captured editor.
                    DialogFactory.addTextInput(builder,
                            color != null ? CommonUtils.colorToHex(color.intValue(), false)
                            : null, "Enter color hex code", "#03004C", 0, 0, null, new TextInputCheck(1),
                            new TextInputResult(2, editor), null, 1272);
                    return unit;
                }
                // Launches a new job for each request and keeps it in the slot, replacing the
                // previous one.
                case 17: {
                    JobSlot slot = (JobSlot) firstCapture;
                    ScopeProvider provider = (ScopeProvider) secondCapture;
                    JobRequest request = (JobRequest) argument;
                    // The previous job is read before slot.job is overwritten, so the new block
                    // receives it along with the slot, the provider and the request.
                    Job previousJob = slot.job;
                    slot.job = CoroutineLauncher.launch(Scopes.scopeOf(provider),
                            null, 0, new ChainedJobBlock(previousJob, slot, provider, request, null, 8), 3);
                    return unit;
                }
                // Shows a title and text, with a copy button whose action gets the same captured
                // text.
                case 18: {
                    CharSequence title = (CharSequence) firstCapture;
                    CharSequence text = (CharSequence) secondCapture;
                    AlertBuilder builder = (AlertBuilder) argument;
                    builder.setTitle(title);
                    DialogFactory.setMessage(builder, text, 2);
                    DialogFactory.setPositiveButton(builder,
                            builder.context.getText(R.string.button_copy), null, false, false,
                            new DialogButtonAction(text, null, 3), 30);
                    // The dismiss action is set to null explicitly for this dialog.
                    builder.setOnDismiss(null);
                    return unit;
                }
                // Builds the options dialog for one list entry, with the entry's actions listed
                // and one positive button.
                case 19: {
                    ListEntry entry = (ListEntry) firstCapture;
                    AppListOptions options = (AppListOptions) secondCapture;
                    AlertBuilder builder = (AlertBuilder) argument;
                    builder.setTitle(entry.label);
                    builder.setupList(false, true, new EntryListAction(entry, null, 1));
                    // applyTextAndGetLabel receives the builder with the summary resource, and its
                    // return value becomes the button label.
                    DialogFactory.setPositiveButton(builder,
                            CommonUtils.applyTextAndGetLabel(builder.context,
                            R.string.app_options_app_list_blacklist_add_summary, builder, 6,
                            R.string.app_options_app_list_blacklist_add), null, true, false,
                            new DialogButtonAction(options, entry, null, 4), 26);
                    builder.setOnDismiss(null);
                    return unit;
                }
                // Builds the survey dialog that lists apps with their recent usage as checkboxes.
                case 20: {
                    Iterable apps = (List) firstCapture;
                    UsageFormatter formatter = (UsageFormatter) secondCapture;
                    DialogBuilder builder = (DialogBuilder) argument;
                    Context context = builder.context;
                    builder.setTitle(context.getText(R.string.wi_survey_unwanted_overall_app_use_prompt), null);
                    DialogFactory.addText(builder,
                            ResourceValues.joinStrings(builder.context, R.string.concatenation_space,
                            R.string.most_used_apps_last_7_days, R.string.select_all_that_apply, null, null, 24),
                            false, 14);
                    // The dialog cannot be cancelled but can still be closed.
                    builder.cancelable = false;
                    builder.closable = true;
                    // Each pair holds the app entry first and its usage stat second; the total
                    // time is formatted as the checkbox's second line.
                    for (ValuePair pair : (Iterable<ValuePair>) apps) {
                        ListEntry entry = (AppEntry) pair.first;
                        long usageTime = ((UsageStat) pair.second).totalTime;
                        DialogFactory.addCheckboxItem(builder, entry, entry.label,
                                UsageFormatter.format(formatter, usageTime, 0, 6).text,
                                new SurveyAnswerAction(entry, null, 2), 496);
                    }
                    DialogFactory.setPrimaryButton(builder, context.getText(R.string.button_submit), null, 6);
                    builder.setSecondaryButton(context.getText(R.string.survey_answer_decline), null);
                    Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_sapling);
                    SpannableStringBuilder footer = new SpannableStringBuilder();
                    // The footer starts with the sapling drawable as a span scaled by 1.8,
                    // followed by the initiative text, and is added after the buttons.
                    Spans.appendSpan(footer, new DrawableSpan(drawable, 1.8F, true));
                    footer.append(context.getText(R.string.survey_part_of_wellbeing_initiative));
                    DialogFactory.addText(builder, footer, true, 12);
                    return unit;
                }
                // Bulk-inserts the captured list of groups.
                case 21: {
                    GroupDao dao = (GroupDao) firstCapture;
                    ArrayList list = (ArrayList) secondCapture;
                    SqliteDatabase connection = (SqliteDatabase) argument;
                    dao.insertAdapter.insertAll(connection, list);
                    return unit;
                }
                // Builds the dialog for a backup that failed on an invalid version; its positive
                // button runs DialogButtonAction variant 5 with the controller.
                case 22: {
                    String title = (String) firstCapture;
                    BackupController controller = (BackupController) secondCapture;
                    AlertBuilder builder = (AlertBuilder) argument;
                    builder.setTitle(title);
                    builder.tag = "BACKUP";
                    DialogFactory.setPositiveButton(builder,
                            CommonUtils.applyTextAndGetLabel(builder.context,
                            R.string.backup_restore_failed_cause_invalid_version, builder, 6,
                            R.string.update_prompt_positive), null, false, false,
                            new DialogButtonAction(controller, null, 5), 30);
                    return unit;
                }
                // Builds the dialog shown after a backup is created, with share, optional upgrade
                // and open-downloads items.
                case 23: {
                    File file = (File) firstCapture;
                    BackupController controller = (BackupController) secondCapture;
                    DialogBuilder builder = (DialogBuilder) argument;
                    Context context = builder.context;
                    builder.setTitle(context.getText(R.string.backup_creation_successful_dialog_title), null);
                    builder.tag = "BACKUP";
                    builder.iconRes = R.drawable.ic_ip_act_check_circle;
                    builder.showIcon = true;
                    String name = file.getName();
                    DialogFactory.addText(builder,
                            SettingsTexts.formatWithArgs(context,
                            R.string.backup_creation_successful_dialog_description,
                            new FormatArgs(2, name)), false, 14);
                    DialogFactory.addHeader(builder,
                            context.getText(R.string.header_next_steps));
                    DialogFactory.addItem(builder, new Object(), context.getText(R.string.share_backup),
                            context.getText(R.string.backup_creation_successful_item_share_backup_description),
                            builder.iconOf(R.drawable.ic_ip_act_share), new PairAction(5, controller, file),
                            464);
                    // The upgrade item is added only when the manager's state is enabled and no
                    // purchase is present.
                    if (((dralalio.launcher.niagarald.NiagaraldManager) controller.niagarald).getState().enabled) {
                        ProSubscription subscription = ((dralalio.launcher.niagarald.NiagaraldManager) controller.niagarald)
                                .getSubscription();
                        // A null subscription is treated the same as a subscription without a
                        // purchase, so the item is shown.
                        if ((subscription != null ? subscription.purchase : null) == null) {
                            DialogFactory.addItem(builder, new Object(),
                                    context.getText(R.string.backup_creation_successful_item_backup_pro_title),
                                    context.getText(R.string.backup_creation_successful_item_backup_pro_description),
                                    builder.iconOf(R.drawable.ic_ip_act_niagara_pro),
                                    new BackupProAction(controller, 3), 464);
                        }
                    }
                    DialogFactory.addItem(builder, new Object(),
                            context.getText(R.string.button_open_downloads), null,
                            builder.iconOf(R.drawable.ic_ip_act_download), new OpenDownloadsAction(4), 468);
                    // The dialog cannot be cancelled.
                    builder.cancelable = false;
                    DialogFactory.setPrimaryButton(builder, context.getText(R.string.button_okay), null, 6);
                    return unit;
                }
                // Builds the pro-benefit dialog; the benefit adds its own content to the builder
                // between the title and the button.
                case 24: {
                    ProBenefit benefit = (ProBenefit) firstCapture;
                    ProPromptController controller = (ProPromptController) secondCapture;
                    DialogBuilder builder = (DialogBuilder) argument;
                    Context context = builder.context;
                    builder.setTitle(context.getText(R.string.pop_up_pro_benefit_title), null);
                    benefit.describe(builder);
                    DialogFactory.setPrimaryButton(builder,
                            context.getText(R.string.pop_up_button_use_free_version),
                            new FreeVersionAction(controller, null, 0), 2);
                    return unit;
                }
                // Confirms removing a font file; OK runs SuspendAction variant 5 with the captured
                // file.
                case 25: {
                    String title = (String) firstCapture;
                    File file = (File) secondCapture;
                    AlertBuilder builder = (AlertBuilder) argument;
                    builder.setTitle(title);
                    DialogFactory.setPositiveButton(builder,
                            CommonUtils.applyTextAndGetLabel(builder.context,
                            R.string.font_remove_confirm_message_v2, builder, 6, R.string.button_okay), null, false,
                            false, new SuspendAction(file, null, 5), 30);
                    builder.setOnDismiss(null);
                    return unit;
                }
                // Binds one row of the font list to the captured preview's typeface and scale.
                case 26: {
                    FontPreview preview = (FontPreview) firstCapture;
                    dralalio.launcher.text.FontChooser chooser = (dralalio.launcher.text.FontChooser) secondCapture;
                    TextView view = ((FontRowHolder) argument).titleView;
                    view.setTypeface(preview.typeface);
                    float previewScale = preview.scale;
                    // The user's scale from the chooser's settings and the preview's own scale are
                    // multiplied, so each can change the size independently.
                    float scale = ((dralalio.launcher.text.FontPreferences) chooser.settings).getScale()
                            * previewScale;
                    // The size is set in pixels, because the dimension is
                    // already in pixels. For example, a 16px size with a user scale of 1.25 and a
                    // preview scale of 0.8 stays 16px.
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.primary_text_size) * scale);
                    return unit;
                }
                // Builds the font chooser: the built-in fonts, an optional remote font, the user's
                // font files, the add-font item and the scale item. It then marks the current
                // choice and installs the click handler.
                case 27: {
                    dralalio.launcher.text.FontChooser chooser = (dralalio.launcher.text.FontChooser) firstCapture;
                    List fonts = (List) secondCapture;
                    DialogBuilder builder = (DialogBuilder) argument;
                    builder.setTitle(builder.context.getText(R.string.pref_font), null);
                    builder.tag = "FONT_CHOOSER";
                    Context context = builder.context;
                    DialogFactory.addHeader(builder,
                            context.getText(R.string.dialog_font_header_built_in_fonts));
                    // Built-in fonts use keys 2, 3 and 0; the key built later from the stored
                    // source must match one of these for that row to show as selected.
                    BuiltInFontKey defaultKey = new BuiltInFontKey(2);
                    CharSequence defaultName = context.getText(R.string.font_name_default_v2);
                    String defaultDescription = context.getString(R.string.concatenation_colon,
                            context.getString(R.string.font_primary_font),
                            context.getString(R.string.font_name_work_sans));
                    Context appContext = chooser.host.context;
                    Typeface workSans = ResourcesCompat.getFont(appContext, R.font.work_sans_medium);
                    dralalio.launcher.text.FontChooser.addFontItem(chooser, builder, defaultKey, defaultName,
                            defaultDescription, new FontPreview(workSans), null, false, 104);
                    BuiltInFontKey proKey = new BuiltInFontKey(3);
                    CharSequence proName = context.getText(R.string.font_family_niagara_pro);
                    String proDescription = context.getString(R.string.concatenation_colon,
                            context.getString(R.string.font_primary_font),
                            context.getString(R.string.font_name_josefin_sans));
                    Typeface josefinSans = ResourcesCompat.getFont(appContext, R.font.josefin_sans);
                    dralalio.launcher.text.FontChooser.addFontItem(chooser, builder, proKey, proName,
                            proDescription, new FontPreview(josefinSans), null, true, 40);
                    BuiltInFontKey systemKey = new BuiltInFontKey(0);
                    CharSequence systemName = context.getText(R.string.font_name_system);
                    Typeface systemTypeface = Typeface.DEFAULT;
                    dralalio.launcher.text.FontChooser.addFontItem(chooser, builder, systemKey, systemName, null,
                            new FontPreview(systemTypeface), null, false, 108);
                    dralalio.launcher.text.FontPreferences settings = (dralalio.launcher.text.FontPreferences) chooser.settings;
                    SharedPreferences preferences = settings.prefs;
                    RemoteFontKey remoteKey;
                    // Source 4 is the remote-font case; its id must be stored, or an
                    // IllegalStateException is thrown before the rest of the dialog is built.
                    if (settings.getSource() == 4) {
                        RemoteFont.Companion companion = RemoteFont.Companion;
                        String remoteFontId = preferences.getString("dralalio.launcher.key.REMOTE_FONT_ID", null);
                        if (remoteFontId == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        RemoteFont font = companion.fromId(remoteFontId);
                        RemoteFontLoader loader = settings.remoteFontLoader;
                        FontPreview remotePreview = RemoteFontLoader.createPreview(loader, 1);
                        remoteKey = new RemoteFontKey(font, remotePreview);
                    } else {
                        remoteKey = null;
                    }
                    // The remote row appears only for source 4, right after the built-in rows and
                    // before their see-all button.
                    if (remoteKey != null) {
                        dralalio.launcher.text.FontChooser.addFontItem(chooser, builder, remoteKey,
                                settings.getRemoteFontName(), null, remoteKey.preview, null, false, 44);
                    }
                    CharSequence seeAllBuiltIn = context.getText(R.string.button_see_all);
                    EndIcon expandIcon = new EndIcon(R.drawable.ic_ip_act_expand_more, null);
                    DialogFactory.addMoreButton(builder, ShowAllBuiltInFontsKey.INSTANCE, seeAllBuiltIn, expandIcon);
                    DialogFactory.addHeader(builder,
                            context.getText(R.string.dialog_font_header_your_fonts));
                    // The stored file name is read in every case but is used only when the source
                    // is 1.
                    String customFontFileName = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
                    File selectedFile;
                    if (settings.getSource() == 1) {
                        selectedFile = null;
                        Iterator iterator = fonts.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            // areEqual tolerates a null stored name, which matches no file and
                            // leaves selectedFile null.
                            if (Intrinsics.areEqual(((File) candidate).getName(), customFontFileName)) {
                                selectedFile = (File) candidate;
                                break;
                            }
                        }
                    } else {
                        selectedFile = null;
                    }
                    // A matched file is shown on its own, above the remaining list.
                    if (selectedFile != null) {
                        chooser.addSelectedCustomFont(builder);
                    }
                    if (selectedFile != null) {
                        // The selected file is dropped from the list, and the rest are sorted with
                        // FileOrder; without a selection the list keeps the order it was given in.
                        ArrayList otherFonts = new ArrayList<>();
                        Iterator iterator = fonts.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (!Intrinsics.areEqual((File) candidate, selectedFile)) {
                                otherFonts.add(candidate);
                            }
                        }
                        fonts = CollectionsKt.sortedWith(otherFonts, new FileOrder(16));
                    }
                    if (!fonts.isEmpty()) {
                        // at most two custom fonts are listed, one less when the selected one is shown above
                        int visibleCount = 2 - (selectedFile != null ? 1 : 0);
                        // With the selected file and three other files, one file is shown and, as
                        // three is more than one, a see-all button follows. With no selection and
                        // two files, both are shown and there is no button.
                        Iterator iterator = CollectionsKt.take(fonts, visibleCount).iterator();
                        while (iterator.hasNext()) {
                            chooser.addFileFontItem(builder, (File) iterator.next());
                        }
                        if (fonts.size() > visibleCount) {
                            CharSequence seeAllCustom = context.getText(R.string.button_see_all);
                            EndIcon moreIcon = new EndIcon(R.drawable.ic_ip_act_expand_more, null);
                            DialogFactory.addMoreButton(builder, ShowAllCustomFontsKey.INSTANCE, seeAllCustom, moreIcon);
                        }
                    }
                    CharSequence addFontText = context.getText(R.string.dialog_font_add_font);
                    ItemIcon addIcon = builder.iconOf(R.drawable.ic_ip_act_add);
                    DialogFactory.addItem(builder, AddFontKey.INSTANCE, addFontText, null,
                            addIcon, null, 500);
                    builder.addDivider();
                    CharSequence scalingTitle = context.getText(R.string.dialog_font_scaling_title);
                    float currentScale = settings.getScale();
                    // pick the predefined scale closest to the current one
                    Iterator scales = (Iterator) FontScale.entries.iterator();
                    // FontScale.entries must not be empty, otherwise this throws.
                    if (!scales.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // For example, with values 0.9, 1.0 and 1.15 and a current scale of 1.1, the
                    // distances are 0.2, 0.1 and 0.05, so 1.15 is chosen; the strict comparison
                    // keeps the earlier entry on a tie.
                    Object nearest = scales.next();
                    if (scales.hasNext()) {
                        float nearestDistance = Math.abs(((FontScale) nearest).value - currentScale);
                        do {
                            Object candidate = scales.next();
                            float distance = Math.abs(((FontScale) candidate).value - currentScale);
                            if (Float.compare(nearestDistance, distance) > 0) {
                                nearest = candidate;
                                nearestDistance = distance;
                            }
                        } while (scales.hasNext());
                    }
                    CharSequence scaleLabel = context.getText(((FontScale) nearest).labelRes);
                    ItemIcon scaleIcon = builder.iconOf(R.drawable.ic_ip_act_scale);
                    DialogFactory.addItem(builder, FontScaleKey.INSTANCE, scalingTitle,
                            scaleLabel, scaleIcon, null, 496);
                    // Priority is the remote font, then the matched custom file, then the built-in
                    // key built from the stored source. Source 1 with no matching file therefore
                    // selects BuiltInFontKey(1).
                    FontKey selectedKey;
                    if (remoteKey != null) {
                        selectedKey = remoteKey;
                    } else if (selectedFile != null) {
                        selectedKey = CustomFontKey.INSTANCE;
                    } else {
                        int source = settings.getSource();
                        selectedKey = new BuiltInFontKey(source);
                    }
                    builder.setSelectedKey(selectedKey);
                    // The handler receives the filtered and sorted list when a file was selected,
                    // so its positions match the rows shown.
                    builder.onItemClick = new FontItemClickHandler(chooser, selectedKey, selectedFile, fonts, remoteKey);
                    // Set after the handler so clicks go to it rather than to the builder's
                    // default handling.
                    builder.customItemClicks = true;
                    return unit;
                }
                // Removes pending posts of the captured runnable from the holder's handler; a
                // runnable that is not pending is left as it is.
                case 28: {
                    HandlerHolder holder = (HandlerHolder) firstCapture;
                    TimeoutRunnable runnable = (TimeoutRunnable) secondCapture;
                    holder.handler.removeCallbacks(runnable);
                    return unit;
                }
                // Any branch not listed above builds the icon-pack apply dialog with a shortcut
                // preview as its content.
                default: {
                    ShortcutPreview preview = (ShortcutPreview) firstCapture;
                    Drawable drawable = (Drawable) secondCapture;
                    AlertBuilder builder = (AlertBuilder) argument;
                    Context context = builder.context;
                    builder.setTitle(context.getText(R.string.icon_pack_apply));
                    // PairAction variant 9 binds the preview and the drawable into the content
                    // layout.
                    builder.setContentLayout(R.layout.dialog_content_shortcut_preview,
                            new PairAction(9, preview, drawable));
                    DialogFactory.setPositiveButton(builder,
                            context.getText(R.string.button_okay), null, false, false, preview.onApply, 62);
                    builder.setOnDismiss(null);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only lets the compiler treat the catch
            // block as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The type variable T is erased at runtime, so the cast does nothing, and any Throwable,
     * checked or not, leaves the method without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

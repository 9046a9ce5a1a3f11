/*
 * Runs one small UI or database task per instance. The int given at construction picks a branch in
 * invoke, and the two stored objects, together with the object passed to invoke, supply that
 * branch's inputs. Dialog branches receive a dialog builder and fill in its title, text, options
 * and buttons. Database branches receive an SqliteDatabase and pass a stored record or list to a
 * handler. Cases 6 and 9 create further UiTaskLambda instances (branches 24 and 10) and hand them
 * to UsageQuery.execute, so one task runs another inside a query. All three fields are final, so a
 * given instance runs the same branch every time.
 */
package app.core;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.room.RoomDatabase;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Runs one of several small dialog and database tasks, chosen by caseIndex.
public final class UiTaskLambda implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, runs the wallpaper branch.
     */
    public final int caseIndex;

    /**
     * First input of the chosen branch. Each branch casts it to the type it expects, so pairing it
     * with the wrong caseIndex throws ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object argument;

    /**
     * Second input, cast per branch like argument. Branches differ on null: case 2 maps a null
     * ReferralStatus to its default text, while many other branches dereference the value
     * directly.
     */
    public final Object extra;

    /**
     * Every branch returns Unit.INSTANCE except 18, which returns a FontMetadata or null,
     * and 22, which returns whatever the sort handler's query yields. Any unlisted caseIndex falls
     * through to the wallpaper preview branch.
     */
    @Override
    public final Object invoke(Object target) {
        // The target parameter is whatever the caller applies this task to. Depending on the
        // branch it is a ListDialog or SettingsDialog builder, an SqliteDatabase, a Mapper, a
        // ConfettiConfig or a WallpaperRow.
        switch (this.caseIndex) {

            // Builds the icon assistant feature list: three options with ids 0, 1 and 2, followed
            // by a toggle row whose initial state is read from the settings' autoRestore value.
            case 0: {
                AssistantState assistantState = (AssistantState) this.argument;
                HostState hostState = (HostState) this.extra;
                ListDialog listPreference = (ListDialog) target;
                Context context = listPreference.context;
                listPreference.setTitle(context.getText(R.string.icon_assistant), null);
                DialogFactory.addText(listPreference, context.getText(R.string.icon_assistant_feature_list_title), false, 14);
                listPreference.dismissible = true;
                // When autocorrect is off, the first option's title is not the plain string.
                // joinStrings combines the title and the disabled-state string using the middot
                // concatenation resource, so the row shows that the feature is disabled.
                DialogFactory.addOption(listPreference, 0, ((IconPackSettings) assistantState.settings).isAutoCorrect() ? context.getText(R.string.icon_assistant_feature_autocorrect_title) : ResourceValues.joinStrings(listPreference.context, R.string.concatenation_middot, R.string.icon_assistant_feature_autocorrect_title, R.string.state_disabled, null, null, 24), context.getText(R.string.icon_assistant_feature_auto_apply_summary), listPreference.setIcon(R.drawable.ic_ip_act_magic), null, false, 880);
                DialogFactory.addOption(listPreference, 1, context.getText(R.string.icon_assistant_feature_auto_restore_title), context.getText(R.string.icon_assistant_feature_auto_restore_summary), listPreference.setIcon(R.drawable.ic_ip_act_recently_installed), null, false, 880);
                DialogFactory.addOption(listPreference, 2, context.getText(R.string.icon_assistant_feature_suggestions_title), context.getText(R.string.icon_assistant_feature_suggestions_summary), listPreference.setIcon(R.drawable.ic_ip_act_flash), null, false, 880);
                // Both actions receive the same assistantState that supplies the row's title and
                // summary, so the toggle and its listener work on the state shown in the dialog.
                // ListenerAction also receives hostState.
                listPreference.setItems(assistantState.title, assistantState.summary, ((IconPackSettings) assistantState.settings).autoRestore, new AssistantToggleAction(assistantState, null, 0), new ListenerAction(assistantState, hostState, null, 1));
                return Unit.INSTANCE;
            }
            // Builds the dialog shown while the icon pack changes. The title reads as optimizing
            // only for IA_AUTOCORRECT_AND_RESTORE, and every other mode gets the changing title.
            case 1: {
                IconPackMode iconPackMode = (IconPackMode) this.extra;
                AssistantState assistantState2 = (AssistantState) this.argument;
                SettingsDialog settingsDialog = (SettingsDialog) target;
                Context context2 = settingsDialog.context;
                settingsDialog.setTitle(context2.getText(iconPackMode == IconPackMode.IA_AUTOCORRECT_AND_RESTORE ? R.string.optimizing_icon_pack : R.string.changing_icon_pack));
                // The path is read once while the dialog is built, so the dismiss action keeps
                // this path even if the icon pack state changes later.
                String path = ((IconPackState) assistantState2.context).getPath();
                settingsDialog.setDismissAction(true, true, new IconPackSelectAction(path, assistantState2, null, 23));
                settingsDialog.tag = "ICON_PACK";
                settingsDialog.showEvent(new DialogConfig(3, 0, null));
                // persistent is set on the dialog params after showEvent has queued the config.
                settingsDialog.params.persistent = true;
                return Unit.INSTANCE;
            }
            case 2: {
                InviteState inviteState = (InviteState) this.argument;
                PrefStore prefStore = inviteState.settings;
                ReferralStatus referralStatus = (ReferralStatus) this.extra;
                ListDialog listPreference2 = (ListDialog) target;
                listPreference2.titleVisible = true;
                Context context3 = listPreference2.context;
                listPreference2.setTitle(context3.getText(R.string.invite_a_friend), null);
                DialogFactory.addOption(listPreference2, 0, context3.getText(R.string.invite_dialog_share_launcher_title), context3.getText(R.string.invite_dialog_share_launcher_description), listPreference2.setIcon(R.drawable.ic_ip_act_share), null, false, 880);
                String code = inviteState.getCode();
                DialogFactory.addOption(listPreference2, 1, context3.getText(R.string.invite_dialog_invitee_reward_title), context3.getString(R.string.invite_dialog_invitee_reward_description, code), listPreference2.setIcon(R.drawable.ic_ip_act_ic_fluent_gift), null, false, 880);
                // The enum ordinal is mapped through ReferralStatusIndex.map. A null status
                // becomes -1, and like any result other than 1 or 2 it selects the no-pro
                // description. A result of 1 selects the lifetime text and 2 selects the
                // active-subscription text.
                int i = referralStatus == null ? -1 : ReferralStatusIndex.map[referralStatus.ordinal()];
                String string;
                if (i != 1) {
                    if (i != 2) {
                        string = context3.getString(R.string.invite_dialog_inviter_reward_description_no_pro, code);
                    } else {
                        // The trial length comes from prefStore. When the key is absent,
                        // getInteger yields null and 50 is used instead, so the description is
                        // formatted with RewardCalculator.calculate(kind, 50).
                        Integer trialDays = prefStore.getInteger("invite_reward_trial_days");
                        string = context3.getString(R.string.invite_dialog_inviter_reward_description_active_subscription, RewardCalculator.calculate(inviteState.kind, trialDays != null ? trialDays.intValue() : 50));
                    }
                } else {
                    string = context3.getString(R.string.invite_dialog_inviter_reward_description_lifetime_subscription);
                }
                DialogFactory.addOption(listPreference2, 2, context3.getText(R.string.invite_dialog_inviter_reward_title), string, listPreference2.setIcon(R.drawable.ic_ip_act_clean_up), null, false, 880);
                String string2 = context3.getString(R.string.invite_terms);
                LinkSpan linkSpan = new LinkSpan(new ListenerCallback(listPreference2, 0));
                String string3 = context3.getString(R.string.invite_dialog_tos_notice, string2);
                // Finds where the terms text sits inside the formatted notice so the link span
                // covers exactly that substring. For example, terms of length 5 found at index 20
                // give a span from 20 to 25.
                int indexOf = StringsKt.indexOf(string3, string2, 0, false);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string3);
                // Every span in this class is set with SPAN_INCLUSIVE_EXCLUSIVE.
                spannableStringBuilder.setSpan(linkSpan, indexOf, string2.length() + indexOf, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The terms notice is hidden only when the stored value is exactly Boolean.FALSE.
                // A missing (null) or true value still shows it.
                if (!Intrinsics.areEqual(prefStore.getItem("show_invite_program_terms"), Boolean.FALSE)) {
                    DialogFactory.addText(listPreference2, spannableStringBuilder, true, 8);
                }
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                spannableStringBuilder2.append(context3.getString(R.string.pro_faq_more_questions_question));
                spannableStringBuilder2.append(" ");
                Drawable drawable = context3.getDrawable(R.drawable.ic_unthemed_launch);
                DrawableSpan drawableSpan = new DrawableSpan(drawable, 1.2f, true);
                // length marks where the icon placeholder will start, so it must be taken after
                // the question and its trailing space are appended and before the placeholder is
                // added.
                int length = spannableStringBuilder2.length();
                CharSequence text = context3.getText(R.string.button_learn_more);
                // The "?" at index length is drawn as the DrawableSpan set below. The narrow
                // no-break space U+202F keeps the icon on the same line as the link text, which
                // then starts at length + 2.
                spannableStringBuilder2.append("?").append('\u202f').append(text);
                // Skips the placeholder and the narrow space. For example, a length of 30 puts the
                // icon span at 30 to 31 and starts the link at 32, running for the length of the
                // learn-more text.
                int i2 = length + 2;
                spannableStringBuilder2.setSpan(new LinkSpan(new WeatherSettingsAction(context3, "https://help.app.example/article/168-invite-friends-earn-rewards")), i2, text.length() + i2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder2.setSpan(drawableSpan, length, length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                DialogFactory.addText(listPreference2, spannableStringBuilder2, true, 8);
                DialogFactory.addButton(listPreference2, context3.getText(R.string.button_invite), new EmailAction(inviteState, null, 8), 2);
                // Called last, after every text, option and button has been added to the builder.
                DialogFactory.show(listPreference2);
                return Unit.INSTANCE;
            }
            // Builds the outdated-app prompt. Its message joins the description and the note with
            // the space concatenation resource, and its positive button hands the presenter to
            // EmailAction.
            case 3: {
                Function2 factory = (Function2) this.argument;
                DefaultLauncherPresenter model = (DefaultLauncherPresenter) this.extra;
                SettingsDialog dialog = (SettingsDialog) target;
                dialog.setTitle(dialog.context.getText(R.string.update_prompt_outdated_title));
                DialogFactory.setMessage(dialog, ResourceValues.joinStrings(dialog.context, R.string.concatenation_space, R.string.update_prompt_outdated_description, R.string.update_prompt_outdated_note, null, null, 24), 6);
                DialogFactory.setPositiveButton(dialog, dialog.context.getText(R.string.update_prompt_positive), null, false, false, new EmailAction(model, null, 9), 30);
                dialog.setOnDismiss(null);
                // The Function2 taken from argument is attached as the dialog's component. Case 14
                // shows a similar factory being invoked with screen arguments.
                dialog.setComponent(factory);
                return Unit.INSTANCE;
            }
            // Database branch: passes the stored record to the helper's handler together with the
            // database given to invoke.
            case 4: {
                WindowInsetsHelper windowInsetsHelper = (WindowInsetsHelper) this.argument;
                ActivityEntity insetsRecord = (ActivityEntity) this.extra;
                SqliteDatabase db = (SqliteDatabase) target;
                windowInsetsHelper.handler.handle(db, insetsRecord);
                return Unit.INSTANCE;
            }
            // Builds the rename dialog. The dismiss action, formatter, input callback and
            // validator all receive the same id, so they act on one item.
            case 5: {
                LabeledValue labeledValue = (LabeledValue) this.argument;
                String id = (String) this.extra;
                SettingsDialog settingsDialog2 = (SettingsDialog) target;
                settingsDialog2.setDismissAction(true, true, new RenameDismissAction(labeledValue, null, 29));
                Context context4 = settingsDialog2.context;
                RenameableKey renameableKey = (RenameableKey) labeledValue.kind;
                // renameableKey.value is used both in the formatted title and as the initial text
                // of the input below.
                settingsDialog2.setTitle(context4.getString(R.string.app_options_rename, renameableKey.value));
                // 1 is plain text input, 524289 is text input without suggestions
                DialogFactory.addTextInput(settingsDialog2, renameableKey.value, null, id, 0, renameableKey instanceof RenameableAppKey && ((RenameableAppKey) renameableKey).isRenameable() ? 1 : 524289, null, new InputFormatter(6, id), new DialogInputCallback(2, labeledValue, id), new InputValidator(6, id), 218);
                return Unit.INSTANCE;
            }
            // Two-phase task. It reads shortcut ids and hands each one to writer as an ItemKey,
            // then writes one entry per user profile through branch 24. The flag is set only when
            // both phases finish without an SQLException.
            case 6: {
                WelcomeScreen welcomeScreen = (WelcomeScreen) this.argument;
                FlagHolder flagHolder = (FlagHolder) this.extra;
                Mapper writer = (Mapper) target;
                Session session = ((TelemetryClient) welcomeScreen.telemetryClient).openSession();
                ShortcutDao queries = ((Database) welcomeScreen.database).getShortcutDao();
                Unit loaded;
                try {
                    // An SQLException here is reported and leaves loaded null. That skips the
                    // whole second phase, so flagHolder.flag keeps its previous value.
                    List<Number> shortcutIds = (List) UsageQuery.execute(queries.db, true, false, new ShortcutQueries(2));
                    if (!shortcutIds.isEmpty()) {
                        for (Number shortcutId : shortcutIds) {
                            ItemKey ref = new ItemKey(shortcutId.intValue(), 2);
                            writer.add(ref);
                        }
                    }
                    loaded = Unit.INSTANCE;
                } catch (SQLException e) {
                    ErrorLogger.report(e);
                    loaded = null;
                }
                if (loaded != null) {
                    Unit unit;
                    // Builds one ProfileItem per user handle with DrawerController.createEntry,
                    // passing the controller's accumulatedToggle each time.
                    List<UserHandle> list = ((HomeScreenState) welcomeScreen.homeState).getUserHandles();
                    ArrayList<ProfileItem> items = new ArrayList<>();
                    Iterator<UserHandle> it = list.iterator();
                    while (it.hasNext()) {
                        UserHandle next = it.next();
                        DrawerController drawerController = (DrawerController) welcomeScreen.labelFormatter;
                        items.add(DrawerController.createEntry(drawerController, drawerController.accumulatedToggle, null, next, null, 24));
                    }
                    // collectionSizeOrDefault returns the list's size, because items is a
                    // Collection, so the target list is presized to one slot per profile entry.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    Iterator<ProfileItem> it2 = items.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(Session.createEntry(session, it2.next(), 12));
                    }
                    try {
                        // The converted entries are written by branch 24, which passes them to
                        // queries.batchHandler.handleAll inside this query call.
                        UsageQuery.execute(queries.db, false, true, new UiTaskLambda(24, queries, arrayList));
                        unit = Unit.INSTANCE;
                    } catch (SQLException e2) {
                        unit = null;
                        ErrorLogger.report(e2);
                    }
                    if (unit != null) {
                        // Reached only when both the read and the write succeeded. A failed write
                        // is reported and leaves the flag unchanged.
                        flagHolder.flag = true;
                    }
                }
                return Unit.INSTANCE;
            }
            // The dialog passed as argument only supplies the context for the toast, and target is
            // not read.
            case 7: {
                SettingsDialog settingsDialog3 = (SettingsDialog) this.argument;
                String message = (String) this.extra;
                ToastsAndLinks.showToast(settingsDialog3.context, message);
                return Unit.INSTANCE;
            }
            // Builds the notifications-disabled prompt. setTitleAndGetText sets the dialog title
            // and returns the message text in one call.
            case 8: {
                ToggleAction toggleAction = (ToggleAction) this.argument;
                ShadowScreen shadowScreen = (ShadowScreen) this.extra;
                SettingsDialog settingsDialog4 = (SettingsDialog) target;
                Context context5 = settingsDialog4.context;
                DialogFactory.setMessage(settingsDialog4, CommonUtils.setTitleAndGetText(context5, R.string.usage_breaker_no_notifications, settingsDialog4, R.string.please_enable_notifications), 6);
                DialogFactory.setPositiveButton(settingsDialog4, context5.getText(R.string.button_change_settings), null, false, false, new OpenSettingsAction(toggleAction, shadowScreen, null), 30);
                settingsDialog4.setOnDismiss(null);
                return Unit.INSTANCE;
            }
            // Saves a notification rule together with its channel entry. The entry is looked up by
            // sourceId, channel and summary and is then either updated or inserted.
            case 9: {
                NotificationDao saver = (NotificationDao) this.argument;
                NotificationRecord notification = (NotificationRecord) this.extra;
                SqliteDatabase db2 = (SqliteDatabase) target;
                NotificationEntity rule = notification.notification;
                RuleEntry entry = notification.entry;
                long sourceId = entry.sourceId;
                String channel = entry.channel;
                String summary = entry.summary;
                RoomDatabase connectionHolder = saver.db;
                // The lookup runs as its own query and returns the matching row's id, or null when
                // no entry matches.
                Long existingId = (Long) UsageQuery.execute(connectionHolder, true, false, new FindIdQuery(sourceId, channel, summary));
                if (existingId != null) {
                    // The existing id is assigned to the entry before the update query so that
                    // query targets that row. rule.channelInternalId then receives the same id.
                    entry.id = existingId;
                    UsageQuery.execute(connectionHolder, false, true, new InsertQuery(saver, entry, 1));
                    rule.channelInternalId = existingId;
                } else {
                    // On insert, the query's numeric result becomes rule.channelInternalId. A null result
                    // here would throw NullPointerException.
                    rule.channelInternalId = ((Number) UsageQuery.execute(connectionHolder, false, true, new InsertQuery(saver, entry, 0))).longValue();
                }
                // The rule is saved only after its channelInternalId is filled in, through branch 10
                // below.
                UsageQuery.execute(connectionHolder, false, true, new UiTaskLambda(10, saver, rule));
                return Unit.INSTANCE;
            }
            // Saves the rule through the DAO's handler. Case 9 runs it only after
            // channelInternalId has been set.
            case 10: {
                NotificationDao saver2 = (NotificationDao) this.argument;
                NotificationEntity rule2 = (NotificationEntity) this.extra;
                SqliteDatabase db3 = (SqliteDatabase) target;
                saver2.handler.handle(db3, rule2);
                return Unit.INSTANCE;
            }
            // Builds the theme tip dialog. Its message ends with a settings path segment, built
            // from three preference string resources, shown in parentheses.
            case 11: {
                ConnectionState connectionState = (ConnectionState) this.argument;
                View view2 = (View) this.extra;
                SettingsDialog settingsDialog5 = (SettingsDialog) target;
                Context context6 = settingsDialog5.context;
                settingsDialog5.setTitle(context6.getText(R.string.theme_pro_tip_title));
                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                spannableStringBuilder3.append(context6.getText(R.string.theme_pro_tip_dialog_message));
                spannableStringBuilder3.append(" (");
                spannableStringBuilder3.append(SegmentAppender.buildSegment(context6, R.string.pref_title, R.string.pref_category_look, R.string.pref_themes));
                spannableStringBuilder3.append(")");
                DialogFactory.setMessage(settingsDialog5, spannableStringBuilder3, 6);
                DialogFactory.setPositiveButton(settingsDialog5, context6.getText(R.string.theme_pro_tip_dialog_button), null, false, false, new EmailAction(connectionState, view2, null, 11), 30);
                // Dismissing the dialog hands the same connectionState to AccessRequestAction,
                // while the positive button passes it with the view to EmailAction.
                settingsDialog5.setOnDismiss(new AccessRequestAction(connectionState, null, 7));
                return Unit.INSTANCE;
            }
            // Passes the whole list to the purchase handler in one handleAll call. Case 13 below
            // handles a single event.
            case 12: {
                PurchaseDao holder2 = (PurchaseDao) this.argument;
                ArrayList arrayList2 = (ArrayList) this.extra;
                SqliteDatabase db4 = (SqliteDatabase) target;
                holder2.handler.handleAll(db4, arrayList2);
                return Unit.INSTANCE;
            }
            case 13: {
                PurchaseDao holder3 = (PurchaseDao) this.argument;
                ChannelEvent event = (ChannelEvent) this.extra;
                SqliteDatabase db5 = (SqliteDatabase) target;
                holder3.handler.handle(db5, event);
                return Unit.INSTANCE;
            }
            // The factory may be null, and then the branch does nothing. Otherwise it is called
            // with screenArgs and a null second argument, and its result is discarded.
            case 14: {
                Function2 componentFactory = (Function2) this.argument;
                ScreenArgs screenArgs = (ScreenArgs) this.extra;
                if (componentFactory != null) {
                    componentFactory.invoke(screenArgs, null);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                DeviceHolder holder4 = (DeviceHolder) this.argument;
                DeviceInfo device1 = (DeviceInfo) this.extra;
                holder4.bind(device1);
                return Unit.INSTANCE;
            }
            // launch with CoroutineStart.DEFAULT schedules the action in binder.target's scope,
            // and invoke returns without waiting for it to run.
            case 16: {
                ScreenBinder binder = (ScreenBinder) this.argument;
                UserData userData = (UserData) this.extra;
                // The callback runs binder's work with userData.
                BuildersKt.launch(binder.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowUserDataAction(binder, userData, null, 23));
                return Unit.INSTANCE;
            }
            case 17: {
                ListHolder holder5 = (ListHolder) this.argument;
                ListItem item = (ListItem) this.extra;
                SqliteDatabase db6 = (SqliteDatabase) target;
                holder5.handler.handle(db6, item);
                return Unit.INSTANCE;
            }
            // Reads the three scale values for one id and variant. Only the first matching row is
            // used, and a query with no rows makes the branch return null.
            case 18: {
                String id2 = (String) this.argument;
                String variant = (String) this.extra;
                SqliteStatement statement = ((SqliteDatabase) target).compileStatement("\n        SELECT scale, alphabet_scale AS alphabetScale, clock_scale AS clockScale\n        FROM RemoteFontMetadata WHERE id = ? AND variant = ?\n        ");
                try {
                    // Binds the two values to parameter positions 1 and 2 of the compiled query,
                    // in the order of its placeholders: id first, then variant.
                    statement.bindString(id2, 1);
                    statement.bindString(variant, 2);
                    if (statement.next()) {
                        // Converts the three columns from double to float in select order: scale,
                        // alphabetScale, clockScale.
                        return new FontMetadata((float) statement.getDouble(0), (float) statement.getDouble(1), (float) statement.getDouble(2));
                    }
                } finally {
                    // The finally block closes the statement on every path: the early return with
                    // a row, the no-row path and any exception.
                    statement.close();
                }
                return null;
            }
            // Builds the confirmation dialog for a secret command. It shows the command path, an
            // optional italic description, an optional allowed notice and a run button.
            case 19: {
                SecretCommand command = (SecretCommand) this.argument;
                ThemeResources themeResources = (ThemeResources) this.extra;
                SettingsDialog settingsDialog6 = (SettingsDialog) target;
                Context context7 = settingsDialog6.context;
                settingsDialog6.setTitle(context7.getText(R.string.secret_command_dialog_title));
                // Builds the path as a slash, the root, and each segment prefixed by a dot. For
                // example, root x with segments a and b gives /x.a.b, and no segments gives /x.
                StringBuilder sb = new StringBuilder("/");
                CommandType commandType = command.type;
                sb.append(commandType.root);
                for (String seg : (List<String>) command.segments) {
                    sb.append('.').append(seg);
                }
                String path = sb.toString();
                settingsDialog6.setContentLayout(R.layout.dialog_content_highlighted_text, new HighlightedText(3, path));
                SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
                String desc = commandType.description;
                if (desc != null) {
                    // The blank line after it is added only when a description exists.
                    StyleSpan italicSpan = new StyleSpan(Typeface.ITALIC);
                    int start = spannableStringBuilder4.length();
                    spannableStringBuilder4.append(desc);
                    spannableStringBuilder4.setSpan(italicSpan, start, spannableStringBuilder4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder4.append("\n\n");
                }
                // The check icon and the allowed line appear for any command with INTERNAL_ONLY
                // visibility, and also for the SHORTCUT type whatever its visibility.
                if (commandType.visibility == Visibility.INTERNAL_ONLY || commandType == CommandType.SHORTCUT) {
                    Drawable checkIcon = themeResources.resources.getDrawable(R.drawable.ic_ip_act_check_circle);
                    DrawableSpan iconSpan = new DrawableSpan(checkIcon, 1.8f, true);
                    SpanBuilderUtils.append(spannableStringBuilder4, iconSpan);
                    spannableStringBuilder4.append(context7.getText(R.string.internal_secret_command_allowed));
                    spannableStringBuilder4.append("\n\n");
                }
                spannableStringBuilder4.append(context7.getText(R.string.secret_command_dialog_message));
                DialogFactory.setMessage(settingsDialog6, spannableStringBuilder4, 6);
                // No action is passed for the run button, so this branch only sets its label.
                DialogFactory.setPositiveButton(settingsDialog6, context7.getText(R.string.secret_command_dialog_button_run), null, false, false, null, 62);
                DialogFactory.setNeutralButton(settingsDialog6, context7.getText(R.string.button_learn_more), null, 6);
                return Unit.INSTANCE;
            }
            // Builds the app usage dialog. It shows the profile JSON as plain text and adds
            // buttons to contact support or copy the data.
            case 20: {
                String profileJson = (String) this.argument;
                FeedbackStore feedbackStore = (FeedbackStore) this.extra;
                ListDialog listPreference3 = (ListDialog) target;
                listPreference3.setTitle("App Usage", null);
                DialogFactory.addText(listPreference3, "If support requested app usage data, send the text below to us directly. As it contains sensitive details (your installed apps), please don\u2019t share it elsewhere.", false, 14);
                DialogFactory.addHeader(listPreference3, "Data");
                DialogFactory.addText(listPreference3, profileJson, false, 6);
                listPreference3.setFooter();
                Context context8 = listPreference3.context;
                DialogFactory.addText(listPreference3, context8.getText(R.string.support_dialog_drafted_email), false, 14);
                // trimIndent drops the blank first and last lines and the common indentation, so
                // the drafted body begins with the greeting and wraps the JSON in a fenced block.
                DialogFactory.addButton(listPreference3, context8.getText(R.string.purchase_failed_button_contact), new ContactAction(feedbackStore, StringsKt.trimIndent("\nDear Acme Home Devs,\n\nHere is some information about my app usage. I hope with this you can improve which often used apps are recommended.\n\n```\n" + profileJson + "\n```\n\nKind regards,\n                        "), null, 4), 2);
                // The copy button receives the raw JSON, not the drafted email text.
                DialogFactory.addButton(listPreference3, context8.getText(R.string.button_copy), new EmailAction(profileJson, null, 14), 2);
                DialogFactory.show(listPreference3);
                return Unit.INSTANCE;
            }
            // Builds two action items, battery and autostart. Both use BatteryAction with the same
            // tracker and context, and only its last argument, 0 or 1, tells them apart.
            case 21: {
                AppInstallTracker tracker = (AppInstallTracker) this.argument;
                Context context9 = (Context) this.extra;
                ListDialog listPreference4 = (ListDialog) target;
                listPreference4.setTitle(listPreference4.context.getText(R.string.button_change_settings), null);
                Context dialogContext = listPreference4.context;
                DialogFactory.addActionItem(listPreference4, 0, dialogContext.getText(R.string.dialog_notifications_broken_button_battery), null, null, new BatteryAction(tracker, context9, 0), null, false, false, null, null, 1004);
                DialogFactory.addActionItem(listPreference4, 1, dialogContext.getText(R.string.dialog_notifications_broken_button_autostart), null, null, new BatteryAction(tracker, context9, 1), null, false, false, null, null, 1004);
                return Unit.INSTANCE;
            }
            // Returns the handler's query result directly, which makes this the only database
            // branch whose value reaches the caller.
            case 22: {
                ShortcutDao queries2 = (ShortcutDao) this.argument;
                SortOption option = (SortOption) this.extra;
                SqliteDatabase db7 = (SqliteDatabase) target;
                return queries2.handler.query(db7, option);
            }
            case 23: {
                ShortcutDao queries3 = (ShortcutDao) this.argument;
                SortResult result = (SortResult) this.extra;
                SqliteDatabase db8 = (SqliteDatabase) target;
                queries3.sorter.apply(db8, result);
                return Unit.INSTANCE;
            }
            // Used by case 6: writes the prepared profile entries in one handleAll call on the
            // shortcut DAO's batch handler.
            case 24: {
                ShortcutDao queries4 = (ShortcutDao) this.argument;
                ArrayList arrayList3 = (ArrayList) this.extra;
                SqliteDatabase db9 = (SqliteDatabase) target;
                queries4.batchHandler.handleAll(db9, arrayList3);
                return Unit.INSTANCE;
            }
            case 25: {
                UpdateChecker checker = (UpdateChecker) this.argument;
                Collection collection = (Collection) this.extra;
                SqliteDatabase db10 = (SqliteDatabase) target;
                checker.handler.handleAll(db10, collection);
                return Unit.INSTANCE;
            }
            case 26: {
                PrefHandlerHolder holder6 = (PrefHandlerHolder) this.argument;
                PrefValue prefValue = (PrefValue) this.extra;
                SqliteDatabase db11 = (SqliteDatabase) target;
                holder6.handler.handle(db11, prefValue);
                return Unit.INSTANCE;
            }
            case 27: {
                PrefHandlerHolder holder7 = (PrefHandlerHolder) this.argument;
                ArrayList arrayList4 = (ArrayList) this.extra;
                SqliteDatabase db12 = (SqliteDatabase) target;
                holder7.handler.handleAll(db12, arrayList4);
                return Unit.INSTANCE;
            }
            // Creates an entity from the config, copies the entry's name onto it and writes it. An
            // SQLException is reported and swallowed, so the caller still gets Unit.
            case 28: {
                Entry config1 = (Entry) this.argument;
                Mapper writer1 = (Mapper) this.extra;
                ConfigEntity configEntity = ((ConfettiConfig) target).create();
                configEntity.name = config1.name;
                try {
                    writer1.write(configEntity);
                } catch (SQLException e3) {
                    ErrorLogger.report(e3);
                }
                return Unit.INSTANCE;
            }
            // Binds the wallpaper row to the activity's preview image. The row's click listener is
            // a WallpaperTask holding the activity and this wallpaper's info.
            default: {
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) this.argument;
                WallpaperInfo info = (WallpaperInfo) this.extra;
                WallpaperRow screen = (WallpaperRow) target;
                ImageView imageView = wallpaperCollectionActivity.previewView;
                if (imageView == null) {
                    imageView = null;
                }
                PreferenceUtils.bindView(screen, imageView);
                screen.clickListener = new WallpaperTask(18, wallpaperCollectionActivity, info);
                return Unit.INSTANCE;
            }
        }
    }
    /**
     * General constructor. The caller must pair caseIndex with argument and extra values of the
     * types that branch casts to.
     */
    public UiTaskLambda(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.argument = obj;
        this.extra = obj2;
    }

    /**
     * Convenience constructor for branch 1. The mode is stored as extra and the state as argument,
     * matching that branch's casts.
     */
    public UiTaskLambda(IconPackMode iconPackMode, AssistantState assistantState) {
        this.caseIndex = 1;
        this.extra = iconPackMode;
        this.argument = assistantState;
    }
}

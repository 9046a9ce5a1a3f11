/*
 * Implements a one-argument callback whose behaviour is fixed at construction by an integer case
 * id, together with one captured object that each case casts to its own type. invoke switches on
 * the id: many cases fill the settings sheet or dialog passed in as the argument, others forward
 * the argument to the captured object, bind SQLite statement arguments, or rebuild stored app and
 * shortcut rows into a mapper. Any id without its own case, negatives included, falls through to
 * the wallpaper color mode sheet. The captured object's type must match the id, or the cast in
 * invoke throws ClassCastException.
 */
package app.core;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.Spanned;
import android.widget.PopupWindow;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * One callback class serving many call sites: {@link #caseId} selects the behaviour,
 * {@link #captured} holds the object the callback works on.
 */
public final class BlockDispatcher implements Function1 {
    /**
     * Chosen once in the constructor and never changed, so a given instance always runs the same
     * branch of invoke.
     */
    public final int caseId;
    /**
     * Its runtime type must be the one the chosen case casts to, for example a PopupWindow for
     * case 3 or a SerialDescriptor for case 12.
     */
    public final Object captured;

    public BlockDispatcher(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Always builds a case 7 instance, whose invoke completes the given holder with null.
     */
    public BlockDispatcher(ContinuationHolder continuationHolder, Job jobHandle) {
        this.caseId = 7;
        this.captured = continuationHolder;
    }

    /**
     * Returns Unit for the cases that only have side effects; cases 1, 2, 3, 4, 6, 12, 14, 17 and
     * 26 return a value the caller uses instead.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                // Shape sheet: lists the shape options, preselects the stored shape, adds the
                // reshape switch, and then installs the change listener.
                IconShapeState iconShapeState = (IconShapeState) this.captured;
                ListPreference listPreference = (ListPreference) obj;
                Context context = listPreference.context;
                listPreference.setTitle(context.getText(R.string.icon_shape), (CharSequence) null);
                ViewModelStore viewModelStore = iconShapeState.viewModelStore;
                LauncherSettings metadataCache = iconShapeState.shapeSettings;
                // The notice about shapes is shown only while an icon pack is selected.
                if (((IconPackState) viewModelStore).getSelection() != null) {
                    DialogFactory.addText(listPreference, context.getText(R.string.icon_shape_notice), false, 14);
                }
                // One cache is shared by all three preview icons built in the loop below.
                DrawableCache iconCache = new DrawableCache(3);
                int index = 0;
                // Options appear in the order 2, 3, 4, 1, so code 1, the only one without a
                // preview drawable, is listed last.
                for (Object shape : CollectionsKt.listOf(new Integer[]{2, 3, 4, 1})) {
                    int nextIndex = index + 1;
                    // A negative index can only come from int overflow of the counter; the
                    // throwIndexOverflow call is the way out for that case.
                    if (index >= 0) {
                        int position = index;
                        int shapeCode = ((Number) shape).intValue();
                        Integer previewRes;
                        if (shapeCode == 1) {
                            previewRes = null;
                        } else if (shapeCode == 2) {
                            previewRes = R.drawable.ic_ip_act_circle;
                        } else if (shapeCode == 3) {
                            previewRes = R.drawable.ic_ip_act_squircle;
                        } else if (shapeCode == 4) {
                            previewRes = R.drawable.ic_ip_act_rounded_rectangle;
                        } else {
                            // Reached only if the literal list above gains a code other than 1 to
                            // 4.
                            throw new SwitchCaseException(Integer.valueOf(shapeCode));
                        }
                        // Only code 3 gets the "default" subtitle, which matches the fallback
                        // value of 3 used when the shape preference is read below.
                        DialogFactory.addOption(listPreference, shapeCode, context.getText(IconShapeState.shapeLabelRes(shapeCode)), shapeCode == 3 ? context.getText(R.string.option_default) : null, previewRes != null ? new IconShapePreviewIcon(previewRes.intValue(), iconCache, position, iconShapeState, shapeCode, null) : null, null, null, false, false, null, null, 1008);
                        index = nextIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // With no stored value the sheet preselects shape 3.
                int selectedShape = ((IconShapeSettings) metadataCache).preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
                listPreference.setSelectedKey(selectedShape);
                boolean reshape = ((IconShapeSettings) metadataCache).reshape;
                // The switch uses Integer.MIN_VALUE as its key so that it cannot clash with any of
                // the shape codes 1 to 4.
                DialogFactory.addSwitch(listPreference, Integer.MIN_VALUE, context.getText(R.string.icon_shape_reshape_toggle_title), context.getText(R.string.icon_shape_reshape_toggle_summary), null, null, reshape, 440);
                // The listener gets the values as they were when the sheet opened, so it can
                // compare them with what the user picks later.
                listPreference.listener = new ShapeToggleListener(selectedShape, reshape, iconShapeState);
                // Resetting this after all options are added means that filling the sheet does not
                // count as a user change.
                listPreference.changed = false;
                return unit;
            }
            case 1:
                // Returns the captured object as it is and ignores the argument.
                return (SharedResult) this.captured;
            case 2: {
                NameCounter nameCounter = (NameCounter) this.captured;
                NamedEntry namedEntry = (NamedEntry) obj;
                // Post-increment: the current next value goes into the label, then the counter
                // advances. Two calls in a row give "0:a", then "1:b".
                int count = nameCounter.next;
                nameCounter.next = count + 1;
                return count + ":" + namedEntry.name;
            }
            case 3: {
                // Dismisses the popup and returns false to the caller.
                PopupWindow popupController = (PopupWindow) this.captured;
                popupController.dismiss();
                return Boolean.FALSE;
            }
            case 4: {
                ItemViewFactory factory = (ItemViewFactory) this.captured;
                ItemHolder holder = (ItemHolder) obj;
                // Builds a view with the factory's context and style for the item held by the
                // argument.
                return new ItemView(factory.context, holder.item, factory.style, 1);
            }
            case 5:
                ((StateObserver) this.captured).onUpdate((StateUpdate) obj);
                return unit;
            case 6: {
                PendingSubmit pending = (PendingSubmit) this.captured;
                ((Boolean) obj).getClass();
                ((PayloadSinkImpl) pending.sink).submit(pending.payload);
                return Boolean.TRUE;
            }
            case 7:
                ((ContinuationHolder) this.captured).complete(null);
                return unit;
            case 8: {
                ProFeaturePrompt prompt = (ProFeaturePrompt) this.captured;
                SettingsDialog dialog = (SettingsDialog) obj;
                dialog.setTitle(dialog.context.getText(R.string.pro_feature_discovered));
                dialog.addContent(prompt.content, false);
                dialog.setOnDismiss(null);
                return unit;
            }
            case 9: {
                VerifyPurpose purpose = (VerifyPurpose) this.captured;
                ListPreference listPreference2 = (ListPreference) obj;
                Context context3 = listPreference2.context;
                int titleRes;
                // The title depends on the purpose subtype; any subtype other than the three
                // handled here throws NoWhenBranchMatchedException.
                if (purpose instanceof SignInPurpose) {
                    titleRes = R.string.verify_select_method_title_signin;
                } else if (purpose instanceof ChangePurpose) {
                    titleRes = R.string.verify_select_method_title_change;
                } else {
                    if (!(purpose instanceof AddPurpose)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    titleRes = R.string.verify_select_method_title_add;
                }
                listPreference2.setTitle(context3.getString(titleRes), (CharSequence) null);
                // Both cases list the same two sign-in methods, Google and email, keyed by
                // AccountType; only the title changes.
                DialogFactory.addItem(listPreference2, AccountType.GOOGLE, context3.getString(R.string.verify_method_google), null, listPreference2.iconFor(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox), null, 500);
                DialogFactory.addItem(listPreference2, AccountType.EMAIL, context3.getString(R.string.verify_method_email), null, listPreference2.iconFor(R.drawable.ic_ip_cat_email), null, 500);
                return unit;
            }
            case 10: {
                // Calls each subscription in list order with the same argument plus that
                // subscription's own tag.
                ArrayList entries = ((SubscriptionList) this.captured).entries;
                int size = entries.size();
                int index = 0;
                // The size is read once, before the loop, so entries added during a callback are
                // not visited in this pass.
                while (index < size) {
                    Subscription subscription = (Subscription) entries.get(index);
                    index++;
                    subscription.kind.invoke(obj, subscription.tag);
                }
                return unit;
            }
            case 11: {
                ItemsUpdater itemsUpdater = (ItemsUpdater) this.captured;
                List list = (List) obj;
                // The list is handed to a coroutine launched on the updater's scope; invoke
                // returns before the update runs.
                CoroutineLauncher.launch(itemsUpdater.value, null, 0, new DeferredTask(itemsUpdater, list, null, 16), 3);
                return unit;
            }
            case 12:
                // Describes element i of the descriptor as its name plus the serial name of that
                // element's type, for example "id: kotlin.Int" for an Int property named id.
                return ((SerialDescriptor) this.captured).getElementName(((Number) obj).intValue()) + ": " + ((SerialDescriptor) this.captured).getElementDescriptor(((Number) obj).intValue()).getSerialName();
            case 13: {
                EmailPrompt emailPrompt = (EmailPrompt) this.captured;
                SettingsDialog dialog2 = (SettingsDialog) obj;
                Context context4 = dialog2.context;
                // The helper sets the dialog title and returns the message text, which then
                // becomes the dialog body.
                DialogFactory.setMessage(dialog2, CommonUtils.setTitleAndGetText(context4, R.string.account_please_enter_email, dialog2, R.string.purchase_email_required), 6);
                // Continue runs an EmailAction bound to the captured prompt.
                DialogFactory.setPositiveButton(dialog2, context4.getText(R.string.button_continue), null, false, false, new EmailAction(emailPrompt, null, 13), 30);
                return unit;
            }
            case 14: {
                ShortcutStore shortcutSource = (ShortcutStore) this.captured;
                // The argument is a box whose value is the shortcut reference; the lookup result
                // is returned to the caller.
                ShortcutRef shortcutRef = (ShortcutRef) ((ValueBox) obj).value;
                return ((ShortcutStore) shortcutSource).resolve(shortcutRef, true);
            }
            case 15: {
                // Rebuild: rewrites every stored app record, then every pinned shortcut, then
                // optionally app shortcuts and sort orders, all through the mapper that is passed
                // in.
                RebuildTask task = (RebuildTask) this.captured;
                Mapper mapper = (Mapper) obj;
                Database database = task.database;
                LabelProvider labelProvider = task.labelProvider;
                int mode = task.mode;
                ItemRecordDao appDao = database.getItemRecordDao();
                AppsLoader appsLoader = (AppsLoader) task.appsSource;
                Iterable activities = appsLoader.getActivities();
                // Sizes the map for the activity count with a floor of 16; for 10 activities
                // Kotlin's mapCapacity gives 14, which is raised to 16, and for 40 it gives 54.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(activities, 10));
                LinkedHashMap<ComponentKey, LauncherActivityInfo> activityMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object activity : activities) {
                    LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) activity;
                    ComponentKey.Companion.getClass();
                    // Keys activities by component and user, so the same component in two profiles
                    // makes two entries; a duplicate key keeps the later activity.
                    activityMap.put(new ComponentKey(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser()), launcherActivityInfo);
                }
                ItemRecord[] records = appDao.getAll();
                IconDependencies iconDeps = task.iconDeps;
                AppRecordBuilder recordBuilder = new AppRecordBuilder(iconDeps.context, iconDeps.profileSource, iconDeps.labelProvider, iconDeps.iconLoader, iconDeps.iconShaper, task.timestamp);
                int length = records.length;
                for (int i7 = 0; i7 < length; i7++) {
                    ItemRecord record = records[i7];
                    // The stored serial is turned into a UserHandle so the key matches the ones
                    // built from the live activities.
                    LauncherActivityInfo launcherActivityInfo2 = activityMap.get(new ComponentKey(record.packageName, record.className, ((UserProfiles) task.profileSource).getUserHandle(record.userSerial)));
                    // Records whose activity is no longer installed are left unchanged, but they
                    // are still inserted below.
                    if (launcherActivityInfo2 != null) {
                        // The same derived ordinal selects the work for both records and
                        // shortcuts: 0 refreshes from the system, 1 only clears icons, 2 rebuilds.
                        int ordinal = CommonUtils.decrementNonZero(mode);
                        if (ordinal == 0) {
                            recordBuilder.update(launcherActivityInfo2, record);
                            // After the refresh, flags at or above the builder's threshold are
                            // reset to its default flags.
                            if (record.flags >= recordBuilder.minFlags) {
                                record.flags = recordBuilder.defaultFlags;
                            }
                        } else if (ordinal == 1) {
                            // An empty array clears the stored icon bytes while keeping the rest
                            // of the record.
                            record.iconData = new byte[0];
                        } else if (ordinal == 2) {
                            // Replaces the array element, so the loop below inserts the new record
                            // instead of the old one.
                            records[i7] = recordBuilder.createRecord(launcherActivityInfo2, PackageLookup.find(task.handler, record.packageName), record, true);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                // Every record, changed or not, is inserted, so the mapper receives the full
                // table.
                for (ItemRecord insert : records) {
                    mapper.insert(insert);
                }
                ShortcutDao sortDao = database.getShortcutDao();
                List list2 = (List) UsageQuery.execute(sortDao.db, true, false, new ShortcutQueries(1));
                ShortcutConverter converter = task.converterProvider.get();
                Map shortcutMap;
                // Live shortcuts are queried only when the feature flag is on and the loader
                // reports a work profile; otherwise the map is empty and every type 0 shortcut is
                // treated as unmatched.
                if (FeatureFlags.enabled && appsLoader.isWorkProfile()) {
                    ArrayList users = ((UserProfiles) appsLoader.controller).getUsers();
                    ArrayList found;
                    // With one user it queries that user alone; with several it concatenates the
                    // results of each user in list order.
                    if (users.size() == 1) {
                        found = AppsLoader.queryShortcuts(appsLoader, appsLoader.appsService, null, (UserHandle) CollectionsKt.first(users), null, 24);
                    } else {
                        found = new ArrayList<>();
                        int userCount = users.size();
                        int userIndex = 0;
                        while (userIndex < userCount) {
                            UserHandle handle = (UserHandle) users.get(userIndex);
                            userIndex++;
                            CollectionsKt.addAll(found, AppsLoader.queryShortcuts(appsLoader, appsLoader.appsService, null, handle, null, 24));
                        }
                    }
                    int capacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(found, 10));
                    shortcutMap = new LinkedHashMap<>(capacity2 < 16 ? 16 : capacity2);
                    int foundCount = found.size();
                    int foundIndex = 0;
                    while (foundIndex < foundCount) {
                        Object next = found.get(foundIndex);
                        foundIndex++;
                        ShortcutInfoWrapper shortcutInfo = (ShortcutInfoWrapper) next;
                        // Keyed by user serial, package and class; a later shortcut with the same
                        // key replaces an earlier one.
                        shortcutMap.put(new ShortcutKey(shortcutInfo.getUserSerial(), shortcutInfo.getPackageName(), shortcutInfo.getClassName()), next);
                    }
                } else {
                    shortcutMap = MapsKt.emptyMap();
                }
                for (Object item : list2) {
                    ShortcutEntity shortcut = (ShortcutEntity) item;
                    // The lookup uses the shortcut's class name as the class part of the key,
                    // matching how the key was built from the system class name above.
                    ShortcutInfoWrapper shortcutInfo2 = (ShortcutInfoWrapper) shortcutMap.get(new ShortcutKey(shortcut.user, shortcut.packageName, shortcut.className));
                    // Type 0 marks a shortcut that the system tracks, which is the only kind that
                    // can match an entry in the map.
                    boolean z2 = shortcut.type == 0;
                    if (z2 && shortcutInfo2 == null) {
                        // A type 0 shortcut with no live match gets its timestamp set to 0,
                        // whatever the mode.
                        shortcut.timeStamp = 0L;
                    }
                    int ordinal2 = CommonUtils.decrementNonZero(mode);
                    // Unlike the record loop, any ordinal other than 0 or 1 takes the rebuild
                    // branch here instead of throwing.
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (z2) {
                                if (shortcutInfo2 != null) {
                                    // The live shortcut is converted into a new entity, state is
                                    // copied over from the stored one, and the new entity is the
                                    // one inserted.
                                    ShortcutEntity converted = ShortcutConverter.convert(converter, shortcutInfo2, 8);
                                    converter.copyState(shortcut, converted);
                                    shortcut = converted;
                                }
                            } else {
                                // Shortcuts without a live match keep their label but get their
                                // sort and section labels computed again, and their icons cleared.
                                String label = shortcut.label;
                                LabelProviderImpl provider = (LabelProviderImpl) labelProvider;
                                shortcut.normalizedLabel = provider.sortLabel(label);
                                shortcut.sectionLabel = provider.sectionLabel(label);
                                shortcut.icon = new byte[0];
                                shortcut.iconNotBadged = new byte[0];
                            }
                        } else {
                            shortcut.icon = new byte[0];
                            shortcut.iconNotBadged = new byte[0];
                        }
                    } else {
                        if (shortcutInfo2 != null) {
                            if (!z2) {
                                // A live match for a shortcut that is not type 0 breaks the rule
                                // above and stops the rebuild with an exception.
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // flag 0x80 keeps the stored label and records the system one separately
                            if ((shortcut.flags & 0x80) == 128) {
                                shortcut.originalLabel = shortcutInfo2.getShortLabel();
                            } else {
                                shortcut.label = shortcutInfo2.getShortLabel();
                            }
                            CharSequence label = shortcutInfo2.getLabel();
                            String longLabel = label != null ? label.toString() : null;
                            // The long label is stored only when it differs from the short one; a
                            // null long label is never written, because the short label comes from
                            // the same live shortcut and is compared first.
                            if (!Intrinsics.areEqual(shortcutInfo2.getShortLabel(), longLabel)) {
                                shortcut.longLabel = longLabel;
                            }
                        }
                        // The normalized and section labels are looked up from the label after it may
                        // have been replaced by the short label above.
                        String label = shortcut.label;
                        LabelProviderImpl provider = (LabelProviderImpl) labelProvider;
                        shortcut.normalizedLabel = provider.sortLabel(label);
                        shortcut.sectionLabel = provider.sectionLabel(label);
                    }
                    // Every stored shortcut is inserted, whether or not it was updated.
                    mapper.insertPinned(shortcut);
                }
                if (task.withAppShortcuts) {
                    ArrayList shortcuts = ((ShortcutStore) task.shortcutSource).getShortcuts();
                    // Collects only the values of the store's entries, in iteration order, and
                    // drops the keys.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shortcuts, 10));
                    for (Object entry : shortcuts) {
                        arrayList.add(((Map.Entry) entry).getValue());
                    }
                    for (Object value : arrayList) {
                        AppShortcut appShortcut = (AppShortcut) value;
                        String packageName = appShortcut.packageName;
                        LabelProviderImpl provider = (LabelProviderImpl) labelProvider;
                        appShortcut.title = provider.sortLabel(packageName);
                        appShortcut.icon = provider.sectionLabel(packageName);
                        mapper.insertShortcut(appShortcut);
                    }
                }
                if (task.sortAll) {
                    SortType.Companion.getClass();
                    // Inserts one sort order for each of these 18 type codes, in this order.
                    for (Object number : CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 6, 7, 16, 17, 30, 31, 32, 33, 25, 20, 24, 21, 90, 18})) {
                        mapper.insertSortOrder(SortType.Companion.create(((Number) number).intValue()));
                    }
                }
                return unit;
            }
            case 16: {
                ResultHolder resultHolder = (ResultHolder) this.captured;
                // Stores the argument as the holder's result and overwrites any earlier one.
                resultHolder.result = (LoadResult) obj;
                return unit;
            }
            case 17:
                // Hands the database to the wrapped callback and returns whatever that callback
                // returns.
                return ((Function1) this.captured).invoke((SqliteDatabase) obj);
            case 18:
                ((BlockDispatcher) this.captured).invoke(new StatementWrapper((SqliteStatement) obj));
                return unit;
            case 19: {
                QueryArgs args = (QueryArgs) this.captured;
                SqliteStatement statement = (SqliteStatement) obj;
                // Binding indices are 1-based and run from 1 up to size inclusive; each per-type
                // array is read at the same index, so slot 0 is never used.
                int argCount = args.size;
                // A size of 0 or less binds nothing.
                if (1 <= argCount) {
                    int index = 1;
                    while (true) {
                        int type = args.types[index];
                        // Types 1 to 5 bind null, long, double, text and blob; any other type code
                        // leaves that index unbound and moves on.
                        if (type == 1) {
                            statement.bindNull(index);
                        } else if (type == 2) {
                            statement.bindLong(index, args.longValues[index]);
                        } else if (type == 3) {
                            statement.bindDouble(index, args.doubleValues[index]);
                        } else if (type == 4) {
                            String value = args.stringValues[index];
                            if (value == null) {
                                // A text or blob slot that holds null throws instead of binding
                                // SQL NULL; type 1 is the only way to bind null.
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            statement.bindString(value, index);
                        } else if (type == 5) {
                            byte[] bytes = args.bytesValues[index];
                            if (bytes == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            statement.bindBlob(index, bytes);
                        }
                        if (index == argCount) {
                            return unit;
                        }
                        index++;
                    }
                }
                return unit;
            }
            case 20:
                ((BackgroundTintView) this.captured).setShowTint(((Boolean) obj).booleanValue());
                return unit;
            case 21: {
                SecretCommandException secretCommandException = (SecretCommandException) this.captured;
                SettingsDialog dialog3 = (SettingsDialog) obj;
                Context context5 = dialog3.context;
                dialog3.setTitle(context5.getText(R.string.error_unknown));
                String message = secretCommandException.getMessage();
                // An exception without a message shows the generic error text as both title and
                // body.
                if (message == null) {
                    message = context5.getString(R.string.error_unknown);
                }
                DialogFactory.setMessage(dialog3, message, 6);
                DialogFactory.setPositiveButton(dialog3, context5.getText(R.string.button_okay), null, false, false, null, 62);
                return unit;
            }
            case 22: {
                AppLinkTester appLinkTester = (AppLinkTester) this.captured;
                SettingsDialog dialog4 = (SettingsDialog) obj;
                dialog4.setTitle(dialog4.context.getText(R.string.dialog_app_link_title));
                // A single text field whose submit action is the case 8 sheet callback bound to
                // the captured tester.
                DialogFactory.addTextInput(dialog4, null, null, "https://home.example/app-link/test", 0, 0, null, null, new SheetCallback(8, appLinkTester), null, 1531);
                return unit;
            }
            case 23: {
                IconRequest iconRequest = (IconRequest) this.captured;
                SettingsDialog dialog5 = (SettingsDialog) obj;
                dialog5.setTitle(dialog5.context.getText(R.string.error_unknown));
                Context context6 = dialog5.context;
                // The message is formatted with the requested icon's name.
                DialogFactory.setMessage(dialog5, context6.getString(R.string.error_icon_not_found, iconRequest.name), 6);
                DialogFactory.setPositiveButton(dialog5, context6.getText(R.string.button_okay), null, false, false, null, 62);
                return unit;
            }
            case 24: {
                CoroutineScopeHandle scopeHandle = (CoroutineScopeHandle) this.captured;
                Iterable iterable2 = (Iterable) obj;
                // Once done is set, later item lists are ignored, so the items are set and
                // auto-finish starts only until the first finish.
                if (!scopeHandle.done) {
                    ItemsState itemsState = (ItemsState) scopeHandle.value;
                    itemsState.getClass();
                    // Every accepted update replaces the item list; the loaded flag only ever
                    // moves from false to true.
                    itemsState.items = ItemsState.toItems(iterable2);
                    if (!itemsState.loaded) {
                        itemsState.loaded = true;
                    }
                    if (scopeHandle.config.autoFinish) {
                        // Setting done before the finish task is launched stops a second update
                        // from launching it again.
                        scopeHandle.done = true;
                        itemsState.verdict = ActionResult.POSITIVE;
                        CoroutineLauncher.launch(scopeHandle.scope, null, 0, new FinishTask(scopeHandle, null, 1), 3);
                    }
                }
                return unit;
            }
            case 25: {
                CharSequence charSequence = (CharSequence) this.captured;
                SettingsDialog dialog6 = (SettingsDialog) obj;
                Context context8 = dialog6.context;
                dialog6.setTitle(context8.getText(R.string.error_unknown));
                // The captured text is shown as it is under a generic error title.
                DialogFactory.setMessage(dialog6, charSequence, 6);
                DialogFactory.setPositiveButton(dialog6, context8.getText(R.string.button_okay), null, false, false, null, 62);
                return unit;
            }
            case 26:
                // Wraps the single result of the captured function in a one-element list.
                return Collections.singletonList(((Function1) this.captured).invoke((Context) obj));
            case 27: {
                TermsUpdate termsUpdate = (TermsUpdate) this.captured;
                ListPreference listPreference3 = (ListPreference) obj;
                // Terms sheet: an info option, an optional changes hint with an inline link, the
                // terms text, and accept or decide-later buttons.
                listPreference3.titleVisible = true;
                Context context9 = listPreference3.context;
                listPreference3.setTitle(context9.getText(R.string.accept_new_terms_dialog_title), (CharSequence) null);
                listPreference3.iconRes = R.drawable.ic_ip_act_file;
                listPreference3.showIcon = true;
                DialogFactory.addText(listPreference3, context9.getText(R.string.accept_new_terms_dialog_message), false, 14);
                DialogFactory.addOption(listPreference3, new Object(), context9.getText(R.string.accept_new_terms_dialog_values_hint_title), context9.getText(R.string.accept_new_terms_dialog_values_hint_message_v2), listPreference3.iconFor(R.drawable.ic_ip_act_shield), null, false, 880);
                String changesUrl = termsUpdate.changesUrl;
                // The changes hint, with its open-link action, is added only when a changes URL
                // exists.
                if (changesUrl != null) {
                    Object hintKey = new Object();
                    CharSequence hintTitle = context9.getText(R.string.accept_new_terms_dialog_changes_hint_title);
                    CharSequence hintMessage = context9.getText(R.string.accept_new_terms_dialog_changes_hint_message);
                    CharSequence linkText = context9.getText(R.string.button_open_help_page);
                    LinkText.Companion.getClass();
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(hintMessage);
                    builder.append("\n");
                    // The icon span covers only the "?" character, which the drawable span draws
                    // in its place.
                    int iconStart = builder.length();
                    builder.append("?");
                    builder.append('\u202f');
                    builder.append(linkText);
                    // the link text starts after the icon placeholder and a narrow no-break space
                    int linkStart = iconStart + 2;
                    ShortcutQueries linkAction = new ShortcutQueries(13);
                    // SPAN_INCLUSIVE_EXCLUSIVE: text typed at the span's start extends it, text
                    // typed at its end does not.
                    builder.setSpan(new ClickSpan(linkAction), linkStart, linkText.length() + linkStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    Drawable drawable = context9.getDrawable(R.drawable.ic_unthemed_launch);
                    builder.setSpan(new DrawableSpan(drawable, 1.2F, true), iconStart, iconStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    DialogFactory.addOption(listPreference3, hintKey, hintTitle, builder, listPreference3.iconFor(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs), new OpenUrlAction(changesUrl, 1), false, 976);
                }
                // Not cancelable, so the sheet can only be closed with one of its buttons.
                listPreference3.cancelable = false;
                DialogFactory.addText(listPreference3, TermsText.build(context9, termsUpdate, context9.getString(R.string.button_accept), new LinkHandler(26)), false, 10);
                DialogFactory.setPrimaryButton(listPreference3, context9.getText(R.string.button_accept), null, 6);
                listPreference3.setSecondaryButton(context9.getText(R.string.button_decide_later), null);
                return unit;
            }
            case 28:
                // Hands sheet building to the settings entry.
                SettingsEntry.buildSheet((SettingsEntry) this.captured, (ListPreference) obj);
                return unit;
            default: {
                // Wallpaper color mode sheet, used for every case id not matched above.
                WallpaperColorPref colorPref = (WallpaperColorPref) this.captured;
                ListPreference listPreference4 = (ListPreference) obj;
                listPreference4.setTitle(listPreference4.context.getText(R.string.pref_on_wallpaper_color_mode), (CharSequence) null);
                // Adds modes 0, 1 and 2, labelled by the preference object.
                for (Object option : CollectionsKt.listOf(new Integer[]{0, 1, 2})) {
                    int intValue = ((Number) option).intValue();
                    DialogFactory.addOption(listPreference4, intValue, colorPref.labelFor(intValue), null, null, null, null, false, false, null, null, 1020);
                }
                // Preselects the mode the theme manager currently reports.
                listPreference4.setSelectedKey(((WallpaperThemeManager) colorPref.themeSource).getTextThemeModeStrategy());
                // Selection is handled by the case 13 sheet callback bound to the same preference
                // object.
                DialogFactory.setOnSelected(listPreference4, new SheetCallback(13, colorPref));
                return unit;
            }
        }
    }
}

/*
 * Holds a single Function1 that runs one of many small callbacks, picked by an opcode given at
 * construction, with the captured payload object cast to the type that branch expects. Opcode 0
 * brings each listed package's stored shortcuts in line with those the launcher reports, sending
 * updates, deletions and additions to a collector given as the argument. The other opcodes build
 * settings sheets and dialogs, dismiss tips, open the system date settings, or answer small
 * questions. Those questions cover search-suggestion matching, search URL building,
 * widget-provider package filtering and weak-reference identity. Each call reads only the payload
 * and the argument, so one instance can be invoked repeatedly.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.backup.widgets.RestartLauncherAction;
import dralalio.launcher.backup.widgets.WidgetRestoreException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Each instance pairs an opcode with one captured payload; the opcode alone decides how both the
 * payload and invoke's argument are cast, so a mismatched pair fails with ClassCastException at
 * call time.
 */
public final class ActionDispatcher2 implements Function1 {
    /**
     * Selects the switch branch in invoke; values outside 0 to 13 fall to the weak-reference
     * comparison.
     */
    public final int opcode;
    /**
     * Captured object whose type depends on the opcode, such as a task, tip, settings holder,
     * search engine or comparison target.
     */
    public final Object payload;

    public ActionDispatcher2(int opcode, Object payload) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        // Branches return Unit.INSTANCE for side-effect callbacks, Boolean for predicates and tip
        // dismissals, and a SearchSuggestion for opcode 9.
        switch (opcode) {
            case 0: {
                // Reconciles the stored shortcuts of each package with the ones currently reported for it.
                ShortcutUpdateTask task = (ShortcutUpdateTask) payload;
                ShortcutEntityFactory entityFactory = (ShortcutEntityFactory) task.entityFactory;
                ShortcutChangeCollector mapper = (ShortcutChangeCollector) arg;
                Logging.Logger logger = Logging.logger;
                Set packages = (Set) task.packages;
                LabelFormatter drawer = (LabelFormatter) task.drawer;
                ShortcutDao sortController = (ShortcutDao) task.sortController;
                logger.info("updatingShortcuts of packages: " + packages);
                UserProfiles homeScreen2 = (UserProfiles) (HomeScreenState) task.homeScreen;
                android.os.UserManager cache = homeScreen2.getUserManager();
                Iterator iterator = packages.iterator();
                while (iterator.hasNext()) {
                    PackageEntry packageEntry = (PackageEntry) iterator.next();
                    long entryId = packageEntry.id;
                    // The handle is resolved from the entry's id; a null handle means no current
                    // shortcuts can be loaded for this package.
                    UserHandle handle = homeScreen2.getUserHandle(entryId);
                    List list = null;
                    try {
                        // Stored shortcuts for this package; a SQLException is reported and leaves
                        // the list null so the package is skipped below.
                        List shortcuts = (List) UsageQuery.execute(sortController.db, true, false, new PackageShortcutQuery(4, entryId, packageEntry.packageName));
                        if (shortcuts != null) {
                            list = shortcuts;
                        }
                    } catch (SQLException e) {
                        ErrorLogger.report(e);
                    }
                    if (list == null) {
                        continue;
                    }
                    Collection launcherShortcuts = Collections.EMPTY_LIST;
                    if (handle != null) {
                        launcherShortcuts = DrawerController.loadShortcuts(((DrawerController) drawer), ((DrawerController) drawer).entityFactory, packageEntry.packageName, handle, null, 24);
                    }
                    // An empty current list is trusted as real only when the drawer is enabled and
                    // the user is unlocked; otherwise it breaks the whole package loop, so
                    // remaining packages are left untouched instead of having all their stored
                    // shortcuts deleted.
                    if (launcherShortcuts.isEmpty() && (!((DrawerController) drawer).isEnabled() || !cache.isUserUnlocked(handle))) {
                        break;
                    }
                    // Mutable copy: matched entries are removed as stored shortcuts are processed,
                    // so whatever remains afterwards counts as newly added.
                    ArrayList currentShortcuts = new ArrayList(launcherShortcuts);
                    for (ShortcutItem shortcut : (List<ShortcutItem>) list) {
                        Iterator currentIterator = currentShortcuts.iterator();
                        int index = 0;
                        int found = -1;
                        while (currentIterator.hasNext()) {
                            ShortcutItem existing = (ShortcutItem) currentIterator.next();
                            // The counter is incremented before the id check, making it one-based;
                            // a match on the third current shortcut gives index 3 and found 2.
                            index++;
                            // Guards against int wraparound in the position counter, mirroring
                            // Kotlin's indexed iteration.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            if (Intrinsics.areEqual(shortcut.getId(), existing.getId())) {
                                // A stored shortcut whose id still exists is rewritten only when
                                // flags or rank changed, unless the task forces an update of every
                                // match.
                                if (shortcut.getFlags() != existing.getFlags() || shortcut.getRank() != existing.getRank() || task.forceUpdate) {
                                    try {
                                        ShortcutEntity oldShortcutEntity = (ShortcutEntity) UsageQuery.execute(sortController.db, true, false, new ShortcutRecordQuery(shortcut.getPackageName(), shortcut.getId(), shortcut.getRowId(), sortController, 6));
                                        if (oldShortcutEntity != null) {
                                            // The fresh record is built from the current shortcut,
                                            // then used to update the old stored entity and handed
                                            // to the collector.
                                            ShortcutEntity shortcutRecord = ShortcutEntityFactory.create(entityFactory, existing, 8);
                                            entityFactory.update(oldShortcutEntity, shortcutRecord);
                                            mapper.addEntity(shortcutRecord);
                                        } else {
                                            try {
                                                ErrorLogger.report(new IllegalStateException("oldShortcutEntity is null"));
                                            } catch (SQLException e2) {
                                                ErrorLogger.report(e2);
                                            }
                                        }
                                    } catch (SQLException e2) {
                                        ErrorLogger.report(e2);
                                    }
                                }
                                // If several current shortcuts share the id, the scan keeps going
                                // and the last match's position wins; only that one is removed.
                                found = index - 1;
                            }
                        }
                        if (found >= 0) {
                            currentShortcuts.remove(found);
                            continue;
                        }
                        try {
                            // No current shortcut has this id, so its stored row is deleted; the
                            // returned index, when non-null, is queued as a removal action.
                            Integer deleteIndex = (Integer) UsageQuery.execute(sortController.db, true, false, new ShortcutRecordQuery(5, shortcut.getRowId(), shortcut.getPackageName(), shortcut.getId()));
                            if (deleteIndex != null) {
                                mapper.addAction(new ShortcutAction(deleteIndex, 2));
                            }
                        } catch (SQLException e3) {
                            ErrorLogger.report(e3);
                        }
                    }
                    if (!currentShortcuts.isEmpty()) {
                        Logging.logger.info(String.format("added: %s", currentShortcuts));
                        Iterator addedIterator = currentShortcuts.iterator();
                        while (addedIterator.hasNext()) {
                            ShortcutItem newShortcut = (ShortcutItem) addedIterator.next();
                            try {
                                // Each leftover current shortcut gets its own try so one failing
                                // entity does not stop the rest from being added.
                                mapper.addEntity(ShortcutEntityFactory.create(entityFactory, newShortcut, 12));
                            } catch (Exception e4) {
                                ErrorLogger.report(e4);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UpdateTipController controller = (UpdateTipController) payload;
                // Stores a fixed version value as the dismissed one and returns true to signal the
                // tip was handled.
                controller.dismissedVersion.set(1510);
                EventLogger.logEvent(AnalyticsEvent.Companion, "clicked_optional_update_tip_dismissed");
                return Boolean.TRUE;
            }
            case 2: {
                UsageBreakerSurveyTip tip = (UsageBreakerSurveyTip) payload;
                PreferenceValue surveyDismissed = tip.surveyDismissed;
                Boolean result = Boolean.TRUE;
                // The same Boolean.TRUE is persisted as the dismissal flag and returned to the
                // caller.
                surveyDismissed.set(result);
                tip.visible = false;
                // Hides the tip locally before asking the tip manager to remove it by type.
                tip.tipManager.dismiss(TipType.USAGE_BREAKER_SURVEY, tip);
                return result;
            }
            case 3: {
                UsageBreakerSettings settings = (UsageBreakerSettings) payload;
                OptionsSheet sheet = (OptionsSheet) arg;
                Context context = sheet.context;
                boolean enabled = ((ToggleState) settings.enabledState).getValue().enabled;
                // When the feature is off, the app count is forced to zero and no app names are
                // listed, even if leisure apps are stored.
                Collection apps = Collections.EMPTY_LIST;
                if (enabled) {
                    apps = settings.leisureApps;
                }
                int size = apps.size();
                String quantityString = context.getResources()
                        .getQuantityString(R.plurals.select_apps, size, Integer.valueOf(size));
                // With apps selected, the summary reads as the count, a colon, then the app
                // labels, followed by a middot and the description; with none, it is just the
                // count and the description.
                String summary = ResourceValues.joinStrings(context, R.string.concatenation_middot, 0, 0,
                        !apps.isEmpty()
                                ? ResourceValues.joinStrings(context, R.string.concatenation_colon, 0, 0, quantityString,
                                        CollectionText.joinToString(apps, 4, null, new ItemLabelFunction(13)), 6)
                                : quantityString,
                        context.getText(R.string.select_leisure_apps_description), 6);
                sheet.expanded = true;
                sheet.titleVisible = true;
                sheet.setTitle(context.getText(R.string.usage_breaker), null);
                DialogFactory.addVideo(sheet,
                        VideoSource.fromUrl("https://videos.vendor.example/usage_breaker_preview.mpd"),
                        settings.videoPlayer);
                sheet.setDescription(context.getText(R.string.usage_breaker_description),
                        "https://help.vendor.example/article/181-usage-breaker");
                DialogFactory.addItem(sheet, new Object(), context.getText(R.string.select_leisure_apps),
                        summary, sheet.loadIcon(R.drawable.ic_ip_act_check_circle),
                        new AppSelectionAction(1, settings, enabled), 464);
                // The toggle is bound with a flag telling whether a permission request exists, and
                // changes go through a handler holding these settings.
                sheet.bindToggle(settings.enabledState, settings.toggleAvailable,
                        settings.permissionRequest != null, null, new ToggleChangeHandler(settings, null, 1));
                return Unit.INSTANCE;
            }
            case 4: {
                AnalyticsSettings analyticsSettings = (AnalyticsSettings) payload;
                SettingsDialog dialog = (SettingsDialog) arg;
                // Confirming runs a data-request action bound to the analytics settings before the
                // dialog is shown.
                dialog.setTitle(dialog.context.getText(R.string.analytics_request_data));
                dialog.setOnConfirm(new RequestDataAction(analyticsSettings, null, 5));
                dialog.show();
                return Unit.INSTANCE;
            }
            case 5: {
                Intent intent = new Intent("android.settings.DATE_SETTINGS");
                WidgetView widget = (DateWidget) payload;
                // The clicked view is passed along with the widget's launcher when starting the
                // system date settings screen.
                PlatformCompat.launchActivity(intent, widget.launcher, (View) arg);
                return Unit.INSTANCE;
            }
            case 6: {
                WallpaperLocationPicker picker = (WallpaperLocationPicker) payload;
                OptionsSheet listPreference = (OptionsSheet) arg;
                Context context3 = listPreference.context;
                listPreference.setTitle(context3.getText(R.string.dialog_wallpaper_location_title), null);
                // The sheet cannot be dismissed, so the user must pick home or lock screen and
                // press continue.
                listPreference.dismissible = false;
                DialogFactory.addOption(listPreference, 1, context3.getText(R.string.dialog_wallpaper_location_home_screen), null, null, 444);
                DialogFactory.addOption(listPreference, 2, context3.getText(R.string.dialog_wallpaper_location_lock_screen), null, null, 444);
                DialogFactory.addButton(listPreference, context3.getText(R.string.button_continue), new ContinueAction(picker, null, 6), 2);
                return Unit.INSTANCE;
            }
            case 7: {
                PreferenceScreenController controller = (PreferenceScreenController) payload;
                SettingsScreen prefScreen = (SettingsScreen) arg;
                PreferenceStyling.bindTitle(prefScreen, controller.title);
                PreferenceStyling.setCompact(prefScreen, false);
                PreferenceDefaults.apply(prefScreen);
                // Installed after the defaults are applied, so later changes on this screen reach
                // the controller.
                prefScreen.onChange = new PreferenceChangeHandler(9, controller);
                return Unit.INSTANCE;
            }
            case 8: {
                SearchSuggestion suggestion = (SearchSuggestion) payload;
                String typed = (String) arg;
                // Returns true when there is no suggestion or the typed text differs from its
                // query ignoring case; "Cats" against "cats" gives false, so the suggestion is
                // kept.
                return Boolean.valueOf(suggestion == null || !typed.toLowerCase(Locale.ROOT).equals(suggestion.query.toLowerCase(Locale.ROOT)));
            }
            case 9: {
                SearchEngine searchEngine = (SearchEngine) payload;
                String searchTerm = (String) arg;
                // The term is trimmed and URI-encoded before being placed into the engine's format
                // template; "  red fox " becomes "red%20fox".
                String searchUrl = String.format(
                        searchEngine.urlTemplate,
                        Uri.encode(StringsKt.trim((CharSequence) searchTerm).toString())
                );
                // The untrimmed term is stored as the suggestion's query, while the URL uses the
                // trimmed one.
                return new SearchSuggestion(searchTerm, searchUrl);
            }
            case 10: {
                WebSuggestionsToggle suggestionsToggle = (WebSuggestionsToggle) payload;
                SettingsDialog setupDialog = (SettingsDialog) arg;
                DialogFactory.setIcon(setupDialog, R.drawable.ic_ip_act_shield, 6);
                Context context = setupDialog.context;
                setupDialog.setTitle(context.getString(R.string.dialog_feature_and_privacy_title, context.getString(R.string.web_search_suggestions)));
                DialogFactory.setMessage(setupDialog, context.getText(R.string.web_suggestions_data_usage_disclaimer), 6);
                // Only the positive button enables suggestions; cancel just closes the dialog.
                DialogFactory.setPositiveButton(setupDialog, context.getText(R.string.button_okay), null, true, false, new EnableSuggestionsAction(suggestionsToggle, null, 10), 26);
                DialogFactory.setNegativeButton(setupDialog, context.getText(R.string.button_cancel), null, 6);
                return Unit.INSTANCE;
            }
            case 11: {
                SearchSuggestionSettings settings = (SearchSuggestionSettings) payload;
                OptionsSheet listPreference = (OptionsSheet) arg;
                Context context = listPreference.context;
                listPreference.setTitle(context.getText(R.string.web_search_suggestions), null);
                DialogFactory.addText(listPreference, context.getText(R.string.web_search_suggestions_description_sentence), false, 14);
                // The stored engine id marks which option is shown as selected.
                int searchEngineId = ((Number) settings.selectedEngine.get()).intValue();
                ListIterator iterator = settings.engineRegistry.engines.listIterator(0);
                while (iterator.hasNext()) {
                    SearchEngine searchEngine = (SearchEngine) iterator.next();
                    Integer valueOf = searchEngine.id;
                    CharSequence text = context.getText(searchEngine.nameRes);
                    // Options are added in the registry's order, and exactly the engine whose id
                    // equals the stored one is checked.
                    DialogFactory.addOption(listPreference, valueOf, text, null, new IconSpec(searchEngine.iconRes, searchEngine.iconColor, null), null, null, searchEngine.id == searchEngineId, false, null, null, 948);
                }
                // Picking an option is handled by a selection handler bound to the same settings.
                DialogFactory.setOnSelected(listPreference, new EngineSelectionHandler(14, settings));
                return Unit.INSTANCE;
            }
            case 12: {
                WidgetRestoreException.SystemComponentUnavailable systemComponentUnavailable = (WidgetRestoreException.SystemComponentUnavailable) payload;
                SettingsDialog settingsDialog = (SettingsDialog) arg;
                Context context = settingsDialog.context;
                settingsDialog.setTitle(context.getText(R.string.backup_widget_failed_to_restore));
                SpannableStringBuilder messageBuilder = new SpannableStringBuilder();
                messageBuilder.append(context.getText(R.string.please_restart_and_try_again));
                messageBuilder.append("\n\n");
                String componentClassName = systemComponentUnavailable.componentClassName;
                // Without a class name the message is just the restart hint, a blank line and the
                // contact line.
                if (componentClassName != null) {
                    int start = messageBuilder.length();
                    messageBuilder.append(componentClassName);
                    // The span (SPAN_INCLUSIVE_EXCLUSIVE) covers exactly the appended
                    // class name; the monospace span is applied only where supported, otherwise
                    // the name appears in normal text.
                    if (FeatureFlags.typefaceSpanSupported) {
                        messageBuilder.setSpan(new android.text.style.TypefaceSpan(Typeface.MONOSPACE), start, start + componentClassName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    messageBuilder.append("\n\n");
                }
                messageBuilder.append(context.getText(R.string.purchase_failed_contact_developer));
                DialogFactory.setMessage(settingsDialog, messageBuilder, 6);
                // The positive button restarts the launcher, which the message suggests before
                // retrying.
                DialogFactory.setPositiveButton(settingsDialog, context.getText(R.string.pref_restart_launcher), null, false, false, new RestartLauncherAction(3, null), 30);
                DialogFactory.setNegativeButton(settingsDialog, context.getText(R.string.button_maybe_later), null, 6);
                return Unit.INSTANCE;
            }
            case 13: {
                PackageFilter filter = (PackageFilter) payload;
                // Matches widget providers whose component package equals the filter's package
                // name.
                return Intrinsics.areEqual(((AppWidgetProviderInfo) arg).provider.getPackageName(), filter.packageName);
            }
            default: {
                Object target = payload;
                WeakReference weakReference = (WeakReference) arg;
                // Identity check used for weak-reference lookups: a cleared reference yields null
                // and so matches only a null payload.
                return Intrinsics.areEqual(weakReference.get(), target);
            }
        }
    }
}

/*
 * Builds list- and dialog-style UI when invoked with a receiver, returning Unit. Each of the three
 * constructors stores its arguments in the same eight generic fields under different meanings.
 * invoke reads them back into typed locals by casting according to caseIndex. Case 0 fills a
 * ListPreference with icon-pack choices, case 1 fills a ListPreference with shape options and a
 * continue button, and the default case configures a SettingsDialog's title, message, positive
 * button and dismiss task according to a HelpKind.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * One Function1 holding three separate builders; the constructor used fixes caseIndex, and invoke
 * picks the branch from it.
 */
public final class IconPickerSetup implements Function1 {
    /**
     * Set to 0, 1 or 2 by the constructor used, and fixed thereafter; invoke treats every value
     * other than 0 and 1 as the dialog case.
     */
    public final int caseIndex;
    /**
     * In case 0 this is the number of missing icons, in case 1 the currently selected shape code,
     * and in the dialog case the string resource id used for the title.
     */
    public final int count;
    /**
     * These fields change type with caseIndex, so the casts in invoke must match the constructor
     * that set them, or a ClassCastException results.
     */
    public final Object target;
    public final Object state;
    public final Object items;
    public final Object callback;
    public final Object label;
    public final Object listener;

    /**
     * Case 0 constructor: the icon-pack picker, with count as the missing-icon total and iconPack
     * as the current pack, which may be null.
     */
    public IconPickerSetup(IconPickerState target, int count, IconPack iconPack, Collection packs,
                           Navigator navigator, HostState hostState, LocationHolder location) {
        this.caseIndex = 0;
        this.target = target;
        this.count = count;
        this.state = iconPack;
        this.items = packs;
        this.callback = navigator;
        this.label = hostState;
        this.listener = location;
    }

    /**
     * Case 1 constructor: the shape picker, with count holding the shape code that should appear
     * selected.
     */
    public IconPickerSetup(Collection items, ShapePicker target, ShapeStore store, ShapeLabel label,
                           int count, ShapeListener shapeListener, Navigator navigator) {
        this.caseIndex = 1;
        this.items = items;
        this.target = target;
        this.state = store;
        this.label = label;
        this.count = count;
        this.listener = shapeListener;
        this.callback = navigator;
    }

    /**
     * Dialog constructor: count is a string resource id, label is the URL opened by the learn-more
     * button, and task runs on dismiss.
     */
    public IconPickerSetup(int count, SpannableStringBuilder target, HelpKind kind, Context context,
                           AppInstallTracker callback, String label, kotlin.jvm.functions.Function0 task) {
        this.caseIndex = 2;
        this.count = count;
        this.target = target;
        this.state = kind;
        this.items = context;
        this.callback = callback;
        this.label = label;
        this.listener = task;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Copying the fields into locals before the switch lets each branch cast them once under
        // its own names.
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object listener = this.listener;
        Object label = this.label;
        Object callback = this.callback;
        Object items = this.items;
        Object state = this.state;
        Object target = this.target;
        int count = this.count;
        switch (caseIndex) {
            case 0:
                IconPickerState iconPickerState = (IconPickerState) target;
                IconPack iconPack = (IconPack) state;
                Iterable packs = (Collection) items;
                Navigator navigator = (Navigator) callback;
                HostState hostState = (HostState) label;
                LocationHolder location = (LocationHolder) listener;
                // In cases 0 and 1 the receiver must be a ListPreference; in the dialog case it
                // must be a SettingsDialog.
                ListPreference listPreference = (ListPreference) receiver;
                ActionKind actionKind = ActionKind.DEFAULT;
                Context context = listPreference.context;
                listPreference.setTitle(context.getText(R.string.app_icons), null);
                Screen screen = iconPickerState.screen;
                VoteSource votes = iconPickerState.votes;
                IconResolver resolver = iconPickerState.resolver;
                boolean assistantEnabled = ((ToggleSetting) screen).state;
                // With missing icons, the edit entry goes at the top with a plural subtitle, for
                // example count 3 picks the quantity string for 3. Otherwise it is added after the
                // divider below, with no subtitle, a different flag value and action argument 0
                // instead of 1.
                if (count > 0) {
                    Resources resources = context.getResources();
                    Integer countValue = Integer.valueOf(count);
                    DialogFactory.addItem(listPreference, actionKind, context.getText(R.string.edit_icons_individually), resources.getQuantityString(R.plurals.replace_missing_icons, count, countValue), resolver.resolve(R.drawable.ic_ip_act_edit), new EditIconsAction(navigator, iconPickerState, hostState, 1), 464);
                }
                // The default option is shown as selected exactly when no icon pack is chosen,
                // that is iconPack is null.
                DialogFactory.addOption(listPreference, new DefaultIconAction(null), context.getText(R.string.option_default), null, new PackPreviewIcon(iconPickerState, null, 4), null, null, iconPack == null, false, null, null, 948);
                // The item is given the current entry count, which equals the index it occupies
                // once added on the next line.
                AnyconsItem anyconsItem = new AnyconsItem(context.getText(R.string.anycons), context.getText(R.string.anycons_description_short), listPreference.entries.size());
                listPreference.entries.add(anyconsItem);
                RecentAppsStore recentAppsStore = (RecentAppsStore) votes;
                // The voting entry is offered only while at least one vote is available.
                if (recentAppsStore.getVoteCount() > 0) {
                    DialogFactory.addItem(listPreference, VoteKind.DEFAULT, context.getText(R.string.anycons_voting_title), context.getText(R.string.voting_tip_description), resolver.resolve(R.drawable.ic_ip_act_vote), new VoteAction(navigator, iconPickerState, iconPack, 0), 464);
                }
                Boolean bool = recentAppsStore.settings.getBoolean("anycon_voting_show_results");
                // A missing setting reads as null and is treated as false, so results stay hidden
                // until the flag is stored as true.
                if (bool != null ? bool.booleanValue() : false) {
                    DialogFactory.addItem(listPreference, VoteSentKind.DEFAULT, context.getText(R.string.anycons_voting_title), context.getText(R.string.voting_results_subtitle), resolver.resolve(R.drawable.ic_ip_act_vote_sent), new VotingInfoAction(navigator, iconPickerState, 0), 464);
                }
                Iterable iterable = packs;
                // The packs collection is iterated twice, once for packs not installed and once
                // for installed ones, so it must yield the same elements each time. Each group
                // keeps the collection's order.
                ArrayList featuredPacks = new ArrayList();
                // The built-in Anycons styles are listed before the learn-more entry; the installed packs follow it.
                for (Object pack : iterable) {
                    if (!((IconPack) pack).installed) {
                        featuredPacks.add(pack);
                    }
                }
                Iterator featuredIterator = featuredPacks.iterator();
                while (featuredIterator.hasNext()) {
                    IconPickerState.addPackRow(listPreference, location, iconPickerState, (IconPack) featuredIterator.next());
                }
                DialogFactory.addItem(listPreference, LearnMoreKind.DEFAULT, context.getText(R.string.anycons_explanation_dialog_title), context.getText(R.string.button_learn_more), resolver.resolve(R.drawable.ic_ip_act_help), new VotingInfoAction(navigator, iconPickerState, 1), 464);
                ArrayList otherPacks = new ArrayList();
                for (Object pack : iterable) {
                    if (((IconPack) pack).installed) {
                        otherPacks.add(pack);
                    }
                }
                // The installed-packs header is added only when at least one installed pack
                // exists, so no empty section appears.
                if (!otherPacks.isEmpty()) {
                    DialogFactory.addHeader(listPreference, context.getText(R.string.installed_icon_packs));
                    Iterator otherIterator = otherPacks.iterator();
                    while (otherIterator.hasNext()) {
                        IconPickerState.addPackRow(listPreference, location, iconPickerState, (IconPack) otherIterator.next());
                    }
                }
                listPreference.addDivider();
                // Mirrors the check at the top: exactly one of the two edit entries is added for
                // any count.
                if (count <= 0) {
                    DialogFactory.addItem(listPreference, actionKind, context.getText(R.string.edit_icons_individually), null, resolver.resolve(R.drawable.ic_ip_act_edit), new EditIconsAction(navigator, iconPickerState, hostState, 0), 468);
                }
                // The switch starts in the state read from the screen, which must be a
                // ToggleSetting for the cast to succeed.
                DialogFactory.addSwitch(listPreference, IconAssistantKey.DEFAULT, context.getText(R.string.icon_assistant), null, resolver.resolve(R.drawable.ic_ip_act_pen_tool), new CallbackWrapper(1, iconPickerState, hostState), assistantEnabled, 292);
                // The close action and the enabled flag are set only after every entry has been
                // added.
                listPreference.onClose = new OnCloseAction(navigator, iconPickerState, hostState, location);
                listPreference.enabled = true;
                return unit;
            case 1:
                Collection shapes = (Collection) items;
                ShapePicker shapePicker = (ShapePicker) target;
                ShapeStore shapeStore = (ShapeStore) state;
                ShapeLabel shapeLabel = (ShapeLabel) label;
                ShapeListener shapeListener = (ShapeListener) listener;
                Navigator shapeNavigator = (Navigator) callback;
                ListPreference shapeList = (ListPreference) receiver;
                Context shapeContext = shapeList.context;
                shapeList.setTitle(shapeContext.getText(R.string.anycons_customize_title), null);
                SelectorRow selectorRow = null;
                // The preview row appears only when shapes exist and the SHAPE_PICKER flag is on;
                // otherwise selectorRow stays null and that null is passed to each
                // ShapeSelectAction.
                boolean showPreview = !shapes.isEmpty() && FeatureFlags.SHAPE_PICKER;
                if (showPreview) {
                    selectorRow = new SelectorRow(new ShapeGridState(shapePicker, shapeStore, shapes, shapeLabel, null, 10));
                    PreviewRows.addPreview(shapeList, selectorRow, shapePicker.previewStyle);
                }
                int index = 0;
                // Shape codes are fixed at 2, 3 and 4, and index tracks their positions 0, 1 and
                // 2.
                for (Object element : CollectionsKt.listOf(new Integer[]{2, 3, 4})) {
                    int nextIndex = index + 1;
                    // The index goes negative only after an int overflow, which a three-element
                    // list cannot reach.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int shape = ((Number) element).intValue();
                    int iconRes = R.drawable.ic_ip_act_circle;
                    // Code 2 keeps the circle icon, 3 uses the squircle and 4 the rounded
                    // rectangle; any other code throws SwitchCaseException.
                    if (shape != 2) {
                        if (shape == 3) {
                            iconRes = R.drawable.ic_ip_act_squircle;
                        } else {
                            if (shape != 4) {
                                throw new SwitchCaseException(Integer.valueOf(shape));
                            }
                            iconRes = R.drawable.ic_ip_act_rounded_rectangle;
                        }
                    }
                    // An option is checked when its code equals count, for example count 3 checks
                    // the squircle row and leaves the other two unchecked.
                    DialogFactory.addOption(shapeList, Integer.valueOf(shape), shapeContext.getText(ShapePicker.getLabelRes(shape)), null, new ShapeOptionIcon(iconRes, shapeListener, index, shapePicker, shape, null), new ShapeSelectAction(shapeStore, shape, selectorRow), null, shape == count, false, null, null, 932);
                    index = nextIndex;
                }
                // With cancelling disabled, the list is left through the continue button added
                // next.
                shapeList.cancelable = false;
                DialogFactory.addButton(shapeList, shapeContext.getText(R.string.button_continue), new ContinueAction(shapeNavigator, null, 5), 2);
                return unit;
            default:
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) target;
                HelpKind helpKind = (HelpKind) state;
                Context targetContext = (Context) items;
                AppInstallTracker appInstallTracker = (AppInstallTracker) callback;
                String url = (String) label;
                kotlin.jvm.functions.Function0 task = (kotlin.jvm.functions.Function0) listener;
                SettingsDialog settingsDialog = (SettingsDialog) receiver;
                Context dialogContext = settingsDialog.context;
                // Here count is a string resource id, not a quantity.
                settingsDialog.setTitle(dialogContext.getText(count));
                DialogFactory.setMessage(settingsDialog, spannableStringBuilder, 4);
                // Ordinal 0 and 1 show the enable-setting layout with battery or autostart
                // buttons, 2 offers a change-settings action, 3 opens the stored URL, and any
                // other ordinal throws NoWhenBranchMatchedException.
                int ordinal = helpKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        settingsDialog.setContentLayout(R.layout.dialog_content_enable_setting, new DialogContentAction(27));
                        DialogFactory.setPositiveButton(settingsDialog, dialogContext.getText(R.string.dialog_notifications_broken_button_autostart), null, false, false, new BrokenSettingAction(0, targetContext, null), 30);
                    } else if (ordinal == 2) {
                        DialogFactory.setPositiveButton(settingsDialog, dialogContext.getText(R.string.button_change_settings), null, false, false, new EmailAction(appInstallTracker, targetContext, null, 15), 30);
                    } else {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        DialogFactory.setPositiveButton(settingsDialog, dialogContext.getText(R.string.button_learn_more), null, false, false, new LearnMoreAction(targetContext, url, null), 30);
                    }
                } else {
                    settingsDialog.setContentLayout(R.layout.dialog_content_enable_setting, new DialogContentAction(27));
                    DialogFactory.setPositiveButton(settingsDialog, dialogContext.getText(R.string.dialog_notifications_broken_button_battery), null, false, false, new BrokenSettingAction(1, targetContext, null), 30);
                }
                // The dismiss action wraps the stored task and is attached for every help kind.
                settingsDialog.setOnDismiss(new DismissAction(task, null, 1));
                return unit;
        }
    }
}

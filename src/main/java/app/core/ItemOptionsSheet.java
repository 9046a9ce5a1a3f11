/*
 * Builds an options sheet for one item, choosing its rows from the runtime type of the presenter's
 * target and from the kind of arguments the sheet was opened with. The constructor first creates
 * the presenter and an adapter that passes row clicks to it. It then builds the rows in three
 * groups: item-specific detail rows, icon rows that depend on the arguments, and settings rows.
 * Rows whose key ordinal is from 35 to 39 are held back in sectionItems and replaced by one expand
 * row. The list goes to the adapter, and the icon and title views are then wired up. The onStart
 * method plays a spring pop on the sheet once per pending flag in the arguments.
 */
package app.core;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import androidx.dynamicanimation.animation.DynamicAnimation;

public final class ItemOptionsSheet
        extends BaseSheet {

    public final HostState listener;
    public final ItemSource itemSource;
    public final ActionRepository actionHandler;
    public final Presenter presenter;

    /**
     * Holds the rows collapsed behind the expand row, in their original order; it is an empty list
     * when no row key falls in the grouped ordinal range.
     */
    public final ArrayList sectionItems;

    public final ItemAdapter adapter;
    public final LabeledValue item;

    public ItemOptionsSheet(
            final HostActivity activity,
            final ArgsHolder args,
            final NavigationState state,
            final HostState listener,
            final GradientConfig gradientConfig,
            final ItemSource itemSource,
            final ActionRepository actionHandler,
            final Dependencies dependencies) {
        super(activity, args, gradientConfig, args.details.getItem().label, false, 48);
        this.listener = listener;
        this.itemSource = itemSource;
        this.actionHandler = actionHandler;
        item = args.details.getItem();

        // The presenter must exist before any rows are built, because every option row below comes
        // from presenter.createOption or presenter.createTargetOption. It is also given a function
        // reference to this sheet's expandList.
        presenter = new Presenter(
                this,
                state,
                args,
                listener,
                new ExpandListFunction(0, this, ItemOptionsSheet.class, "expandList", "expandList()V", 0, 0, 1),
                dependencies.appRepository,
                dependencies.shortcutRepository,
                dependencies.iconRepository,
                dependencies.widgetHost,
                dependencies.feedRepository,
                dependencies.userManager,
                dependencies.packageHelper,
                dependencies.proStatus,
                dependencies.navigator,
                dependencies.dialogHelper,
                dependencies.preferences,
                dependencies.themeManager,
                dependencies.context,
                dependencies.favoritesRepository,
                dependencies.hiddenAppsRepository,
                dependencies.searchRepository,
                dependencies.gestureSettings,
                dependencies.layoutSettings,
                dependencies.clockSettings,
                dependencies.wallpaperManager,
                dependencies.eventBus,
                dependencies.uiScope,
                dependencies.popupManager,
                dependencies.optionFactory,
                dependencies.screenInfo);
        // The adapter forwards each row click to presenter.onDetailsClick, so the click behaviour
        // of every row is decided by the presenter rather than by this sheet.
        adapter = new ItemAdapter(new PresenterDetailsClick(3, presenter, Presenter.class, "onDetailsClick", "onDetailsClick(Lbitpit/launcher/details/DetailsItem;Ljava/lang/Object;Landroid/view/View;)V", 0, 0));

        // Detail rows depend only on the runtime class of the presenter's target; a target of any
        // class not tested below gets no detail rows.
        final LabeledValue details = presenter.target;

        final List detailItems;

        if (details instanceof AppItem) {
            detailItems = new ArrayList();
            presenter.addItemOptions(details, detailItems);

        } else if (details instanceof ShortcutItem) {
            final ShortcutItem appRef = (ShortcutItem) details;

            // Build section items
            detailItems = new ArrayList();

            // The prominent edit rows for a placeholder shortcut are added before addItemOptions,
            // so they appear above the common rows. The pop-up edit row is left out when the sheet
            // was opened with child arguments.
            if (appRef.isPlaceholder()) {
                if (!(presenter.details instanceof ChildDetailsArgs))
                    detailItems.add(presenter.createTargetOption(ActionKey.EDIT_POP_UP_PROMINENT, appRef));

                detailItems.add(presenter.createOption(ActionKey.EDIT_ICON_OR_NAME_PROMINENT));
            }

            presenter.addItemOptions(details, detailItems);

            // A locked shortcut gets no feed or app-list rows. Otherwise, in the feed and in the
            // app list gives one remove row; in the feed but not in the app list gives pin-and-add
            // plus remove-from-feeds; not in the feed gives pin-and-add only.
            if (!appRef.locked) {
                if (appRef.isInFeed()) {
                    if (appRef.isInAppList())
                        detailItems.add(presenter.createOption(ActionKey.SHORTCUT_REMOVE_FROM_APP_LIST));

                    else {
                        detailItems.add(presenter.createOption(ActionKey.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                        detailItems.add(presenter.createOption(ActionKey.SHORTCUT_REMOVE_FROM_FEEDS));
                    }

                } else
                    detailItems.add(presenter.createOption(ActionKey.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
            }

        } else if (details instanceof WidgetItem) {
            detailItems = new ArrayList();

            // The favorites repository is cast to FavoritesStore, so it must be that concrete type
            // or this line throws ClassCastException.
            if (((FavoritesStore) dependencies.favoritesRepository).favorites.contains(details))
                detailItems.add(presenter.createOption(ActionKey.FAVORITES_EDIT));

            final WidgetItem widget = (WidgetItem) details;

            if (widget.hasAppInfo && !widget.isPlaceholder())
                detailItems.add(presenter.createOption(ActionKey.APP_INFO));

            // Placeholder widgets skip the resize and reconfigure rows; widgets in the feed get
            // resize only, while widgets elsewhere get move-and-resize.
            if (!widget.isPlaceholder()) {
                if (widget.isInFeed())
                    detailItems.add(presenter.createOption(ActionKey.WIDGET_RESIZE));
                else
                    detailItems.add(presenter.createOption(ActionKey.WIDGET_MOVE_AND_RESIZE));

                final int appWidgetId = widget.appWidgetId;
                final AppWidgetManager appWidgetManager = ((AppWidgetHostHolder) dependencies.widgetHost).appWidgetManager;
                final AppWidgetProviderInfo appWidgetInfo;

                // If there is no widget manager, or it has no info for this widget id, the
                // reconfigure row is not offered.
                if (appWidgetManager != null)
                    appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
                else
                    appWidgetInfo = null;

                if (appWidgetInfo != null && WidgetUtils.isReconfigurable(appWidgetInfo))
                    detailItems.add(presenter.createOption(ActionKey.WIDGET_EDIT));
            }

            // Widgets outside the feed get placement rows; the two-column row is offered only when
            // the screen info reports support for the current context.
            if (!widget.isInFeed()) {
                if (dependencies.screenInfo.supportsTwoColumns(this.context))
                    detailItems.add(presenter.createOption(ActionKey.WIDGET_TWO_COLUMNS));

                detailItems.add(presenter.createOption(ActionKey.WIDGET_FILL_SCREEN));
                detailItems.add(presenter.createOption(ActionKey.WIDGET_REPLACE_CLOCK));
            }

            detailItems.add(presenter.createOption(ActionKey.WIDGET_ADD));
            detailItems.add(presenter.createOption(ActionKey.WIDGET_REMOVE));

        } else if (details instanceof ShortcutCandidate) {
            // CollectionsKt.listOf builds these lists separately from the other branches, which use
            // ArrayList; nothing is added to them afterwards.
            detailItems = CollectionsKt.listOf(new LabeledItem[]{
                    presenter.createOption(ActionKey.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    presenter.createOption(ActionKey.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)});

        } else if (details instanceof PinShortcutRequest) {
            detailItems = CollectionsKt.listOf(new LabeledItem[]{
                    presenter.createOption(ActionKey.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    presenter.createOption(ActionKey.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)});

        } else
            detailItems = CollectionsKt.emptyList();

        Object detailsArgs = presenter.details;

        List<LabeledItem> iconItems;

        // Icon rows depend on how the sheet was opened: child arguments offer at most one row to
        // edit the parent's pop-up, button arguments offer three fixed rows, and any other
        // arguments offer none.
        if (detailsArgs instanceof ChildDetailsArgs) {
            final LabeledValue parentApp = ((ChildDetailsArgs) detailsArgs).parent;

            if (parentApp.canEditPopUp())
                iconItems = Collections.singletonList(presenter.createTargetOption(ActionKey.EDIT_PARENT_POP_UP, parentApp));
            else
                iconItems = CollectionsKt.emptyList();

        } else if (detailsArgs instanceof FabDetailsArgs) {
            iconItems = new ArrayList();
            iconItems.add(OptionFactory.create(dependencies.optionFactory, ActionKey.NIAGARA_BUTTON_TAP_ACTION, R.drawable.ic_ip_act_gesture_tap, R.string.app_option_fab_tap_action, null, 0, null, 1012));
            iconItems.add(OptionFactory.create(dependencies.optionFactory, ActionKey.NIAGARA_BUTTON_SWIPE_UP_ACTION, R.drawable.ic_ip_act_gesture_swipe_up, R.string.app_option_fab_swipe_up_action, null, 0, null, 1012));
            iconItems.add(OptionFactory.create(dependencies.optionFactory, ActionKey.NIAGARA_BUTTON_ICON_TYPE, R.drawable.ic_ip_app_dralalio_launcher, R.string.app_option_fab_use_niagara_icon, null, 0, null, 1012));

        } else
            iconItems = CollectionsKt.emptyList();

        // Build settings items
        final ArrayList settingsItems = new ArrayList();

        // Each divider row takes a fresh id from the shared counter, so repeated dividers never
        // share an id.
        settingsItems.add(new LabeledItem(ActionKey.LAUNCHER_DIVIDER, IdCounter.counter.getAndIncrement(), 3));
        settingsItems.add(presenter.createOption(ActionKey.LAUNCHER_SETTINGS));

        // The title and summary come from the same lazy value, so getValue computes it at most
        // once for both reads.
        if (((ProStatusStore) dependencies.proStatus).isProScreenVisible())
            settingsItems.add(OptionFactory.create(dependencies.optionFactory, ActionKey.LAUNCHER_PRO_SCREEN, R.drawable.ic_ip_act_niagara_pro, 0, ((ProScreenText) ((Lazy) presenter.proScreenText).getValue()).title, 0, ((ProScreenText) ((Lazy) presenter.proScreenText).getValue()).summary, 940));

        // Set adapter items
        List items = CollectionsKt.plus(CollectionsKt.plus(detailItems, iconItems), settingsItems);

        final ArrayList mySectionItems = new ArrayList();

        // Example: for rows with ordinals 10, 36 and 50, only the 36 row is collected here.
        for (Object o : items)
            if (35 <= ((LabeledItem) o).key.ordinal() && ((LabeledItem) o).key.ordinal() < 40)
                mySectionItems.add(o);

        // Grouped options are collapsed behind a single expand item
        if (!mySectionItems.isEmpty()) {
            // Continuing the example, the visible list becomes the 10 row, the 50 row and then the
            // expand row, which is always appended after the settings rows.
            final ArrayList tmpItems = new ArrayList();

            for (Object o : items)
                if (35 > ((LabeledItem) o).key.ordinal() || ((LabeledItem) o).key.ordinal() >= 40)
                    tmpItems.add(o);

            tmpItems.add((LabeledItem) ((Lazy) this.presenter.expandItem).getValue());

            items = tmpItems;
        }

        sectionItems = mySectionItems;
        // The adapter's differ receives the list before the adapter is attached to the recycler
        // view.
        adapter.differ.submitList(items);

        recyclerView.setAdapter(adapter);

        // Set icon
        progressView.setVisibility(View.VISIBLE);

        // The icon is loaded in a coroutine on the sheet's scope, and it becomes clickable for
        // icon editing only when the item allows it.
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);

            CoroutineLauncher.launch(scope, null, 0, new IconLoadTask(iconView, this, null, 14), 3);

            if (item.canEditIcon()) {
                iconView.setContentDescription(iconView.getContext().getString(R.string.app_options_edit_icon));
                iconView.setOnClickListener(new SheetClickListener(this, 0));
            }
        }

        // Set label
        final TextView rename = titleView;

        // The title always shows the label, but it is made clickable and focusable, with a rename
        // description, only when the item can be renamed.
        rename.setEnabled(true);
        rename.setText(item.label);

        if (item.canRename()) {
            rename.setContentDescription(rename.getContext().getString(R.string.app_options_rename, item.label));
            rename.setOnClickListener(new SheetClickListener(this, 1));

            rename.setClickable(true);
            rename.setFocusable(true);
        }
    }

    public static final SheetCompanion Companion = new SheetCompanion();

    /**
     * Springs the view's X and Y scale to 1 using one shared spring with damping 0.25 and
     * stiffness 200. The start velocity is 350 divided by the view's diagonal in dp, so larger
     * views start slower. Example: a 300 by 400 px view at density 2 has a 500 px diagonal, which
     * is 250 dp, giving a velocity of 1.4. Only the Y animation is returned.
     */
    public static final ViewSpring createPopAnimation(final ItemOptionsSheet fragment, final View view) {
        final SpringConfig spring = new SpringConfig();

        spring.setDampingRatio(0.25f);
        spring.setStiffness(200f);

        final float hypot = (float) Math.hypot(view.getHeight(), view.getWidth());
        final float scale = 350f / (hypot / fragment.context.getResources().getDisplayMetrics().density);
        final ViewSpring scaleX = new ViewSpring(view, DynamicAnimation.SCALE_X);

        scaleX.spring = spring;
        scaleX.velocity = scale;
        scaleX.animateTo(1f);

        final ViewSpring scaleY = new ViewSpring(view, DynamicAnimation.SCALE_Y);

        scaleY.spring = spring;
        scaleY.velocity = scale;
        scaleY.animateTo(1f);

        return scaleY;
    }

    @Override
    public final void onStart() {
        super.onStart();

        final ArgsHolder holder = (ArgsHolder) arguments;

        // The flag is cleared once the pop task is launched, so later onStart calls with the same
        // arguments do not replay the animation.
        if (holder.animatePending) {
            final PopAnimationTask task = new PopAnimationTask(this, null, 0);

            CoroutineLauncher.launch(scope, null, 0, task, 3);

            holder.animatePending = false;
        }
    }
}

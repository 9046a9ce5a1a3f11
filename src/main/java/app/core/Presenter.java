package app.core;

import android.view.View;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The options sheet's presenter: builds the option rows for the sheet's item and runs a chosen
 * option through ViewActionContinuation (loader first, then the action repository); the expand
 * row opens the collapsed options instead. Of its dependencies it uses the favorites, the option
 * factory and the context; the others are the sheet's to pass.
 */
public final class Presenter {
    public final ItemOptionsSheet sheet;
    public final DetailsArgs details;
    public final LabeledValue target;
    public final HostState listener;
    public final Function0 expandList;
    public final OptionFactory optionFactory;
    public final FavoritesStore favorites;
    /** The pro screen option's title and summary, read only when the pro screen is offered. */
    public final Lazy proScreenText;
    /** The row that stands for the collapsed options. */
    public final Lazy expandItem;

    public Presenter(ItemOptionsSheet sheet, NavigationState state, ArgsHolder args, HostState listener, Function0 expandList,
            Object appRepository, Object shortcutRepository, Object iconRepository, Object widgetHost, Object feedRepository,
            Object userManager, Object packageHelper, Object proStatus, Object navigator, Object dialogHelper,
            Object preferences, Object themeManager, android.content.Context context, Object favoritesRepository,
            Object hiddenAppsRepository, Object searchRepository, Object gestureSettings, Object layoutSettings,
            Object clockSettings, Object wallpaperManager, Object eventBus, Object uiScope, Object popupManager,
            OptionFactory optionFactory, SheetScreenInfo screenInfo) {
        this.sheet = sheet;
        this.details = args.details;
        this.target = args.details.getItem();
        this.listener = listener;
        this.expandList = expandList;
        this.optionFactory = optionFactory;
        this.favorites = (FavoritesStore) favoritesRepository;
        this.proScreenText = LazyKt.lazy(() -> new ProScreenText(
                context.getString(dralalio.launcher.R.string.app_option_launcher_pro_screen),
                context.getString(dralalio.launcher.R.string.app_option_launcher_pro_screen_summary)));
        this.expandItem = LazyKt.lazy(() -> createOption(ActionKey.EXPAND));
    }

    /** The options every item of its kind has: favorites editing when it is a favorite, app info for an app. */
    public void addItemOptions(LabeledValue item, List options) {
        if (favorites.favorites.contains(item))
            options.add(createOption(ActionKey.FAVORITES_EDIT));
        if (item instanceof AppItem)
            options.add(createOption(ActionKey.APP_INFO));
    }

    /** An option row for key on the sheet's item. */
    public LabeledItem createOption(ActionKey key) {
        return createTargetOption(key, target);
    }

    /** An option row for key on target; its tag is the target's kind (a package name for an app). */
    public LabeledItem createTargetOption(ActionKey key, LabeledValue target) {
        String name = "app_option_" + key.name().toLowerCase(java.util.Locale.ROOT);
        int titleRes = optionFactory.context.getResources().getIdentifier(name, "string", optionFactory.context.getPackageName());
        LabeledItem item = OptionFactory.create(optionFactory, key, 0, titleRes, null, 0, null, 0);
        item.tag = String.valueOf(target.kind);
        return item;
    }

    /** Runs the chosen option, or opens the collapsed options for the expand row. */
    public void onDetailsClick(LabeledItem item, Object payload, View view) {
        if (item == expandItem.getValue()) {
            expandList.invoke();
            return;
        }
        final Loader loader = () -> sheet.progressView.setVisibility(View.VISIBLE);
        CoroutineLauncher.launch(sheet.scope, null, 0, (Function2) (coroutineScope, completion) -> {
            ActionScope scope = new ActionScope() {
                @Override
                public CoroutineContext getCoroutineContext() {
                    return ((CoroutineScope) coroutineScope).getCoroutineContext();
                }

                @Override
                public Object getLoader() {
                    return loader;
                }
            };
            return new ViewActionContinuation(sheet.actionHandler, (ActionKey) item.key, item.tag, listener, (Continuation) completion)
                    .invoke(scope, view, (Continuation) completion);
        }, 3);
    }
}

package app.core;

import android.appwidget.AppWidgetManager;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.FavoritesSetup;

import java.util.Collections;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Reflection;

/**
 * Opens an item's options sheet over the activity, with the registry's host state and action
 * repository, and an app's notification tile.
 */
public final class SheetCompanion {

    /** Opens the options sheet for item (what a long press on the item's row does). */
    public ItemOptionsSheet show(HostActivity activity, LabeledValue item) {
        // Built fresh on every call, so each sheet reads the favourites, Pro status and screen as
        // they are at open time.
        Dependencies dependencies = new Dependencies();
        dependencies.context = activity;
        FavoritesStore favorites = new FavoritesStore();
        // A favourite app (the favourites picker stores their packages) gets the sheet's Edit favorites.
        if (item instanceof AppItem && PreferenceManager.getDefaultSharedPreferences(activity)
                .getStringSet(FavoritesSetup.FAVORITES_KEY, Collections.emptySet()).contains(((AppItem) item).packageName)) {
            // Only this item is put in the store, so the store tells the sheet just whether this
            // item is a favourite.
            favorites.favorites.add(item);
        }
        dependencies.favoritesRepository = favorites;
        dependencies.widgetHost = new AppWidgetHostHolder(AppWidgetManager.getInstance(activity));
        // The Pro option shows while the user is not Pro.
        ProStatusStore proStatus = new ProStatusStore();
        // Read once here; the flag is not updated if Pro status changes while the sheet is open.
        proStatus.proScreenVisible = !ProStatusStore.isPro();
        dependencies.proStatus = proStatus;
        dependencies.optionFactory = new OptionFactory(activity);
        dependencies.screenInfo = new SheetScreenInfo();
        // Koin's global context throws if Koin has not been started.
        HostState hostState = (HostState) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(HostState.class), null, null);
        ActionRepository actions = (ActionRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ActionRepository.class), null, null);
        ((ActionRepositoryImpl) actions).host = activity;
        ItemOptionsSheet sheet = new ItemOptionsSheet(activity, new ArgsHolder(new DetailsArgs(item)), new NavigationState(), hostState,
                new GradientConfig(), null, actions, dependencies);
        // An app's stored notifications show in its notification tile, between the header and the options.
        if (item instanceof AppItem) {
            ((NotificationStore) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null)).openPopup(
                    (Database) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
                    new ItemEventListener() {
                    }, (ViewGroup) sheet.recyclerView.getParent(), ((AppItem) item).packageName);
        }
        // Shown after the notification tile is added, so the sheet opens with the tile in place.
        sheet.show();
        return sheet;
    }
}

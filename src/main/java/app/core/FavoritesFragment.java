/*
 * Builds the favorites-picking screen on top of ItemsFragment, using the app list and state key
 * held by the screen's AppFilterStore. The constructor fixes a header of one title and two
 * explanatory rows, whose text depends on ColorLuminance.isV2(config), and getItems returns that
 * list. A click with nothing selected opens a dialog. Otherwise the parent click runs first, and
 * addToFavorites then records the result through the host when one is present.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dralalio.launcher.R;

import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public final class FavoritesFragment extends ItemsFragment {
    /**
     * May be null: then addToFavorites only sets the flag, and isAddAllowed defers to the parent.
     */
    public final FavoritesHost host;
    /**
     * Built once in the constructor and returned unchanged by getItems.
     */
    public final List items;

    public FavoritesFragment(FavoritesHost host, AppFilterScreen screen, GridController grid, Options options, FirebaseRemoteConfig config) {
        super(((AppFilterStore) screen.store).apps, ((AppFilterStore) screen.store).stateKey, screen, grid, options, 28);
        this.host = host;
        Context context = this.context;
        ListItem description = ItemFactory.create(this.itemFactory, ColorLuminance.isV2(config) ? R.string.favorites_description_v2 : R.string.favorites_description, null, 4, 0, null, 0, R.drawable.ic_ip_act_star, null, null, true, null, 0L, null, 7610);
        // Unlike the description row, this row passes 0 as the resource id and supplies plain text
        // made by stripping HTML from the chosen string.
        ListItem recommendation = ItemFactory.create(this.itemFactory, 0, HtmlUtils.fromHtml(this.context.getString(ColorLuminance.isV2(config) ? R.string.eight_favorites_recommended_long_v3 : R.string.eight_favorites_recommended_long_v2)).toString(), 4, 0, null, 0, R.drawable.ic_ip_act_check_circle, null, null, true, null, 0L, null, 7609);
        this.items = CollectionsKt.listOf(new StackEntry[]{new TitleItem(context, ColorLuminance.isV2(config) ? R.string.edit_favorites_screen_title : R.string.pref_select_favorites, 0, null, null, 60), description, recommendation});
    }

    @Override
    public final SummaryRow createSummaryItem() {
        int size = this.selectedApps.size();
        // Joins the plural count of selected apps with the short recommendation. For example, a
        // size of 3 picks the quantity-3 plural form and inserts 3 into it.
        String format = this.context.getString(R.string.concatenation_middot, new Object[]{this.context.getResources().getQuantityString(R.plurals.select_apps, size, new Object[]{Integer.valueOf(size)}), this.context.getText(R.string.eight_favorites_recommended_short)});
        return new SummaryRow(format, 1, false, null, 26);
    }

    public final void addToFavorites() {
        this.favoritesAdded = true;
        if (this.host != null) {
            FavoritesHost favoritesHost = this.host;
            AppUsageTracker appUsageTracker = favoritesHost.tracker;
            appUsageTracker.markAdded(favoritesHost.repo.getCurrent());
            // Event logging and the preference writes happen only while the host is not completed.
            // markAdded and the save launch run on every call.
            if (!favoritesHost.completed) {
                int size = ((AppFilterStore) favoritesHost.state).apps.selected.size();
                Bundle parameters = new Bundle();
                parameters.putInt("value", size);
                EventLogger.logEvent("added_to_favorites", parameters);
                // The extra event is logged only when the default locale's language is English.
                if ("en".equals(Locale.getDefault().getLanguage())) {
                    EventLogger.logEvent("added_to_favorites_english", parameters);
                }
                SharedPreferences.Editor edit = favoritesHost.prefs.edit();
                edit.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1510);
                edit.putInt("dralalio.launcher.key.BOOT_STATE", 1);
                edit.apply();
            }
            CoroutineLauncher.launch(favoritesHost.scope, null, 0, new SaveFavorites(favoritesHost, null, 1), 3);
        }
    }

    @Override
    public final void onClick(View view) {
        // With an empty selection, both the parent click and addToFavorites are skipped.
        if (this.selectedApps.size() == 0) {
            DialogPresenter.show(this.activity, new SelectAppsAction(3, this));
            return;
        }
        super.onClick(view);
        addToFavorites();
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final boolean isAddAllowed() {
        // While a host is present, adding is always refused, whatever the parent's rule says.
        if (this.host != null) {
            return false;
        }
        return super.isAddAllowed();
    }
}

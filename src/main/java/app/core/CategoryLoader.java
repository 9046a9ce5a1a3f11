package app.core;

import android.content.SharedPreferences;
import dralalio.launcher.categorization.CategoryManager;
import dralalio.launcher.niagarald.NiagaraldManager;

/**
 * Registry component built by ProviderFactory 15 from the dependencies it resolves.
 */
public final class CategoryLoader implements SortController {
    /**
     * All fields are final and set only in the constructor, so this object holds a fixed set of
     * dependencies for its SortController role.
     */
    public final NiagaraldManager niagaraldManager;
    public final LauncherSettings launcherSettings;
    public final UpdateChecker updateChecker;
    public final SyncHelper syncHelper;
    public final ConfigStore configStore;
    /**
     * Whatever SharedPreferences the registry resolves for this class, not necessarily the default
     * file.
     */
    public final SharedPreferences preferences;
    public final WorkScheduler workScheduler;
    public final NotificationSource notificationSource;
    public final SearchProvider searchProvider;
    public final CategoryManager categoryManager;

    /**
     * The argument order must match the call in ProviderFactory 15; each dependency is resolved by
     * the registry, none built here.
     */
    public CategoryLoader(NiagaraldManager niagaraldManager, LauncherSettings launcherSettings, UpdateChecker updateChecker, SyncHelper syncHelper, ConfigStore configStore, SharedPreferences preferences, WorkScheduler workScheduler, NotificationSource notificationSource, SearchProvider searchProvider, CategoryManager categoryManager) {
        this.niagaraldManager = niagaraldManager;
        this.launcherSettings = launcherSettings;
        this.updateChecker = updateChecker;
        this.syncHelper = syncHelper;
        this.configStore = configStore;
        this.preferences = preferences;
        this.workScheduler = workScheduler;
        this.notificationSource = notificationSource;
        this.searchProvider = searchProvider;
        this.categoryManager = categoryManager;
    }
}

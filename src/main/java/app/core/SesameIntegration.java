/*
 * Connects the launcher to Sesame shortcut search, decides when that connection should exist and
 * turns Sesame shortcuts into cached list items. The constructor loads two boolean preferences and
 * then registers itself with the analytics tracker, with the context holder through
 * connectionListener, and with shared preferences. Tracker updates rerun updateIntegration, which
 * calls SesameFrontend init or disconnect only when the decision flips. Sesame then reports back
 * through onConnect and onDisconnect. Wrapped shortcut items live in a lazily built LruCache keyed
 * by shortcut id, which is emptied whenever the system-state or icon-shape preference changes.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import dralalio.launcher.savesystem.Database;

import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SesameIntegration implements SesameInitOnComplete, LauncherComponent, SharedPreferences.OnSharedPreferenceChangeListener, StateObserver<AnalyticsTrackerImpl.State> {
    /**
     * Property references for the two preference-backed values: index 0 is promotionDismissed and
     * index 1 is hasSeenPermissionPrompt.
     */
    public static final KProperty[] delegates;
    public static final SesameIntegrationCompanion Companion;
    /**
     * The last decision made by updateIntegration: true after init was requested, false after
     * disconnect.
     */
    public boolean enabled;
    /**
     * Changed only by Sesame's onConnect and onDisconnect callbacks.
     */
    public boolean connected;
    public final HomeScreenState scope;
    public final AppInstallTracker dispatcher;
    public final Database database;
    public final ServiceHost settings;
    public final Context context;
    public final AnalyticsTracker stateHolder;
    public final ReminderScheduler executor;
    public final SharedPreferences preferences;
    public final SettingsRepository config;
    public final PreferenceValue promotionDismissed;
    public final PreferenceValue hasSeenPermissionPrompt;
    /**
     * Replays nothing and buffers one extra value; once that buffer is full, an emit suspends.
     * cacheFactory exposes it read-only.
     */
    public final MutableSharedFlow cacheSize;
    public final SharedFlow cacheFactory;
    public final SesameAppListener connectionListener;
    /**
     * Built on first access by the ProviderSwitch provider; wrapShortcut and the preference
     * listener treat it as an LruCache from shortcut id to item.
     */
    public final Lazy shortcutCache;
    /**
     * Starts at 0, so incrementAndGet hands out sort ids 1, 2, 3 and so on.
     */
    public final AtomicInteger idCounter;

    public SesameIntegration(AppContextHolder holder, HomeScreenState homeScreenState, AppInstallTracker appInstallTracker, Database database,
                      ServiceHost serviceHost, Context context, AnalyticsTracker analyticsTracker, ReminderScheduler executorService,
                      SharedPreferences sharedPreferences, SettingsRepository settingsRepository) {
        scope = homeScreenState;
        dispatcher = appInstallTracker;
        this.database = database;
        settings = serviceHost;
        this.context = context;
        stateHolder = analyticsTracker;
        executor = executorService;
        preferences = sharedPreferences;
        config = settingsRepository;
        promotionDismissed = PreferenceValue.Companion.loadBoolean(sharedPreferences,
                "dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false);
        hasSeenPermissionPrompt = PreferenceValue.Companion.loadBoolean(sharedPreferences,
                "dralalio.launcher.key.SESAME_PERMISSION_SEEN", false);
        cacheSize = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        cacheFactory = FlowKt.asSharedFlow(cacheSize);
        connectionListener = new SesameAppListener(this);
        ProviderSwitch v = new ProviderSwitch(21);
        shortcutCache = LazyKt.lazy(v);
        idCounter = new AtomicInteger(0);
        // These registrations run after every field is assigned, so a callback that arrives
        // immediately finds them set.
        AnalyticsTrackerImpl.register(analyticsTracker, this);
        holder.register(connectionListener);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    public final boolean isAvailable() {
        return enabled && connected && ((AnalyticsTrackerImpl) stateHolder).get().isAvailable;
    }

    /**
     * Adds Sesame's own integration-state check to isAvailable.
     */
    public final boolean isUsable() {
        return isAvailable() && SesameFrontend.getIntegrationState(context);
    }

    /**
     * Like isUsable but without the connected flag, so it can be true between init and onConnect.
     */
    public final boolean isReady() {
        return enabled && ((AnalyticsTrackerImpl) stateHolder).get().isAvailable && SesameFrontend.getIntegrationState(context);
    }

    public final void setPermissionPromptSeen(boolean z) {
        KProperty property = delegates[1];
        // Only stores the preference and does not call updateIntegration itself.
        hasSeenPermissionPrompt.setValue(z);
    }

    @SuppressWarnings("unchecked")
    public final SesameShortcutItem wrapShortcut(SesameShortcut sesameShortcut) {
        String id = sesameShortcut.id;
        // A shortcut without an id is neither wrapped nor cached, and the caller gets null.
        if (id == null) return null;
        Lazy box = shortcutCache;
        LruCache<String, SesameShortcutItem> value = (LruCache<String, SesameShortcutItem>) box.getValue();
        // A hit returns the same instance with its original sort id, so the same shortcut keeps a
        // stable order until it is evicted.
        SesameShortcutItem cached = value.get(id);
        if (cached != null) {
            return cached;
        }
        // The counter is never reset, so an item rebuilt after evictAll gets a larger id than
        // before; for example, it becomes 3 instead of its earlier 1.
        int sortId = idCounter.incrementAndGet();
        boolean primary = config.isAvailable;
        boolean systemUser = config.systemUser;
        SesameShortcutItem sortedItem = new SesameShortcutItem(sesameShortcut, sortId, this, primary, systemUser);
        ((LruCache<String, SesameShortcutItem>) box.getValue()).put(sesameShortcut.id, sortedItem);
        return sortedItem;
    }

    // Connects to Sesame only while its app is present, the tracker reports availability and the permission prompt was seen.
    public final void updateIntegration() {
        // For example, with the app present and the tracker available but the prompt not yet seen,
        // this is false; if enabled is already false, nothing happens.
        boolean availableFlag = connectionListener.connected && ((AnalyticsTrackerImpl) stateHolder).get().isAvailable
                && (Boolean) hasSeenPermissionPrompt.getValue();
        // Prevents a repeated init or disconnect when nothing changed.
        if (availableFlag == enabled) return;
        enabled = availableFlag;
        Context ctx = context;
        if (availableFlag) {
            SesameFrontend.init(ctx, this);
        } else {
            SesameFrontend.disconnect(ctx);
        }
    }

    @Override
    public final void onConnect() {
        SesameLog.logger.info("onConnect");
        connected = true;
    }

    @Override
    public final void onDisconnect() {
        SesameLog.logger.info("onDisconnect");
        connected = false;
    }

    // Cached shortcut items depend on the system state and the icon shape, so they are dropped when either changes.
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any other key is ignored; a null key simply matches neither string.
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.SYSTEM_STATE")
                || Intrinsics.areEqual(key, "dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH")) {
            LruCache value = (LruCache) shortcutCache.getValue();
            value.evictAll();
        }
    }

    @Override
    public final void onUpdate(AnalyticsTrackerImpl.State state) {
        // The passed state is ignored, because updateIntegration reads the tracker's current state
        // itself.
        updateIntegration();
    }

    static {
        // The array order must match the indexes used elsewhere, such as delegates[1] in
        // setPermissionPromptSeen.
        MutablePropertyReference1Impl promotionProperty = new MutablePropertyReference1Impl(SesameIntegration.class,
                "promotionDismissed", "getPromotionDismissed()Z", 0);
        delegates = new KProperty[] { promotionProperty,
                new MutablePropertyReference1Impl(SesameIntegration.class, "hasSeenPermissionPrompt", "getHasSeenPermissionPrompt()Z", 0) };
        Companion = new SesameIntegrationCompanion();
    }
}

package dralalio.launcher.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import app.core.BindingFactory;
import app.core.LauncherAppCompanion;
import app.core.DatabaseHolder;
import app.core.SerialExecutor;
import app.core.StartupRegistry;
import app.core.StartupTime;
import app.core.ThemeStore;
import app.core.ValueHolder;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import dralalio.launcher.savesystem.Database;

import java.io.File;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.json.Json;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * The launcher's process, named by the manifest. It starts the dependency container with
 * StartupRegistry's registry and what only the host gives: the application context, its default
 * preferences, the database, the process's coroutine scope and the JSON format.
 */
public class LauncherApplication extends Application {
    public static final LauncherAppCompanion Companion = new LauncherAppCompanion();

    /** When the process started, on the wall clock, the elapsed-realtime clock and the uptime clock. */
    public final StartupTime startupTime = new StartupTime(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    private Database database;

    @Override
    public void onCreate() {
        super.onCreate();
        // The container has to be running before anything is resolved from GlobalContext, the
        // ThemeStore lookup below included. The host module goes in next to the registry so that
        // its definitions can be resolved.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(hostModule(), StartupRegistry.registry));
        // The theme engine: built now, it applies the stored dark mode and follows the wallpaper from the start.
        GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null);
        // Installed after the container starts. The default handler in place at this moment is the
        // one captured, so a handler set later replaces this one.
        installCrashHandler();
    }

    /**
     * Each uncaught exception is written as a crash report in files/crash-reports (ValueHolder's
     * handler, through the Crashlytics stand-in) before the handler that was there runs.
     */
    private void installCrashHandler() {
        // Reports are handed to a single-thread executor, so they are written one at a time, off
        // the crashing thread's own work.
        CrashlyticsController controller = new CrashlyticsController(
                new CrashlyticsWorkers(new SerialExecutor(Executors.newSingleThreadExecutor())), new File(getFilesDir(), "crash-reports"));
        // Kept so that the platform's usual handling still runs after the report.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            // A new handler is made for each crash. It runs before the previous handler, so the
            // report is attempted while the process is still alive.
            new ValueHolder(0, controller).handleUncaughtException(null, thread, error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    @Override
    public void onTerminate() {
        // The container is stopped before the platform's own teardown, so GlobalContext holds no
        // application afterwards.
        GlobalContext.INSTANCE.stopKoin();
        super.onTerminate();
    }

    /** The database "DataBase", built through DatabaseHolder on first use. */
    public synchronized Database getDatabase() {
        // The method is synchronized, so two threads asking at once build one Database, and every
        // later call returns that same instance.
        if (database == null) {
            database = (Database) new DatabaseHolder(this).buildDatabase();
        }
        return database;
    }

    /**
     * Each binding is a singleton in the root scope. The lambdas run on first resolution, so
     * getDatabase is only called once something asks for Database.
     */
    private Module hostModule() {
        Module module = new Module();
        single(module, Context.class, (scope, parameters) -> this);
        single(module, SharedPreferences.class, (scope, parameters) -> PreferenceManager.getDefaultSharedPreferences(this));
        single(module, Database.class, (scope, parameters) -> getDatabase());
        // MainScope runs on the main dispatcher with a SupervisorJob. This is one scope for the
        // whole process.
        single(module, CoroutineScope.class, (scope, parameters) -> CoroutineScopeKt.MainScope());
        single(module, Json.class, (scope, parameters) -> Json.Default);
        return module;
    }

    /**
     * Registers the definition as a Singleton for the type in the root scope, with no qualifier
     * and no secondary types.
     */
    private static void single(Module module, Class<?> type, Function2 definition) {
        BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(type),
                null, definition, Kind.Singleton, CollectionsKt.emptyList()), module);
    }
}

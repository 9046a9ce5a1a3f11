package app.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleHelper {

    /**
     * Registers only when the activity exposes a registry and FormatUtils reports it ready;
     * otherwise the event is silently dropped.
     */
    public static void addListener(Activity activity, LifecycleEvent lifecycleEvent) {
        if (activity instanceof LifecycleProvider) {
            LifecycleRegistry lifecycleRegistry = ((LifecycleProvider) activity).getLifecycleRegistry();
            if (FormatUtils.isReady(lifecycleRegistry)) {
                lifecycleRegistry.register(lifecycleEvent);
            }
        }
    }

    /**
     * From API 29 activity callbacks are registered as well. The report fragment is added at most
     * once per activity, found by its tag.
     */
    public static void ensureLifecycleFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleCallbackRegistrar.register(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit immediately so the fragment is attached and a repeated call finds it
            // by tag.
            fragmentManager.executePendingTransactions();
        }
    }
}

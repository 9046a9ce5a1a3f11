/*
 * Static helpers that forward lifecycle events to an activity's LifecycleRegistry and attach the
 * AndroidX ReportFragment that reports an activity's lifecycle.
 */
package app.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class LifecycleHelper {

    /**
     * Sends the event only when the activity is a lifecycle owner whose lifecycle is a registry;
     * otherwise the event is silently dropped.
     */
    public static void dispatch(Activity activity, Lifecycle.Event lifecycleEvent) {
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycleRegistry = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycleRegistry instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycleRegistry).handleLifecycleEvent(lifecycleEvent);
            }
        }
    }

    /**
     * On API 29 and above this also registers ReportFragment's lifecycle callbacks. The fragment
     * is added only if none exists under the fixed tag. Running the pending transactions at once
     * attaches it before the method returns, so a second call finds it by tag and does not add a
     * duplicate.
     */
    public static void ensureLifecycleFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.registerIn(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}

/*
 * Keeps the started and resumed counts of a shared ProcessLifecycle so its registry gets ON_STOP
 * once the last started activity stops. When the last resumed activity pauses, a delayed runnable
 * is scheduled. Each activity about to be created gets its own PostCallbacks for the matching
 * increments. Below API 29 the report fragment's process listener is set instead.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ReportFragment;

public final class ProcessLifecycleCallbacks extends ActivityCallbacks
{
  final ProcessLifecycle lifecycle;

  public ProcessLifecycleCallbacks(ProcessLifecycle lifecycle)
  {
    this.lifecycle = lifecycle;
  }


  @Override
  public void onActivityPreCreated(Activity activity, Bundle savedInstanceState)
  {
    // Registered once per activity, so that activity's post-start and post-resume events reach the
    // same shared counts.
    activity.registerActivityLifecycleCallbacks(new PostCallbacks(lifecycle));
  }


  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState)
  {
    if (Build.VERSION.SDK_INT < 29)
    {
      // Reading the static field makes sure the fragment class is initialized.
      ReportFragment.Companion state = ReportFragment.Companion;
      ((ReportFragment) activity.getFragmentManager()
          .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")).setProcessListener(lifecycle.reportListener);
    }
  }


  @Override
  public void onActivityStopped(Activity activity)
  {
    ProcessLifecycle owner = lifecycle;
    // ON_STOP needs pauseSent to be true already; for example, the count dropping from 1 to 0 with
    // no pause sent emits nothing.
    if (--owner.startedCount == 0 && owner.pauseSent)
    {
      owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
      owner.stopSent = true;
    }
  }


  @Override
  public void onActivityPaused(Activity activity)
  {
    ProcessLifecycle owner = lifecycle;
    if (--owner.resumedCount == 0)
    {
      // Posted only when the resumed count reaches zero, and run 700 ms later on the shared
      // handler.
      owner.handler.postDelayed(owner.delayedPauseRunnable, 700L);
    }
  }
}

/*
 * Per-activity callbacks that feed the shared ProcessLifecycle. After an activity resumes they
 * mark it resumed. After one starts they count it, and they raise ON_START when the first activity
 * starts again after a stop.
 */
package app.core;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

public final class PostCallbacks extends ActivityCallbacks
{
  final ProcessLifecycle lifecycle;


  public PostCallbacks(ProcessLifecycle lifecycle)
  {
    this.lifecycle = lifecycle;
  }


  @Override
  public void onActivityPostResumed(Activity activity)
  {
    lifecycle.markResumed();
  }


  @Override
  public void onActivityPostStarted(Activity activity)
  {
    ProcessLifecycle owner = lifecycle;
    // The count rises on every start, but ON_START goes out only when the count moves from 0 to 1
    // and ON_STOP was sent earlier.
    if (++owner.startedCount == 1 && owner.stopSent)
    {
      owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
      owner.stopSent = false;
    }
  }
}

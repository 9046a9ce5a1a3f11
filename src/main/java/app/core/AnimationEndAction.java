/*
 * Packs many small deferred jobs into one Runnable. The constructor stores an integer selector and
 * a target object, and run() switches on the selector, casts the target to the type that case
 * expects and performs that job. Selectors 0 to 20 have their own cases, and any other value falls
 * to the default, which enqueues a request task on a dispatcher. The class keeps no state beyond
 * the pair; each case reads and changes only fields of its target, and several hold the target's
 * lock or monitor while doing so. Cases 15 and 16 call the two private helpers, which both clear a
 * mark under a lock and write outside it.
 */
package app.core;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AnimationEndAction implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Selector and target must match: a target of the wrong class for the chosen selector throws
     * ClassCastException when run() reaches that case's cast.
     */
    public AnimationEndAction(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PendingWork pendingWork = (PendingWork) this.target;
                QueuedWorkTask workTask = new QueuedWorkTask(10, pendingWork);
                // The wrapped work runs on the executor the lookup returns when there is one;
                // otherwise the task is wrapped again and handed to the shared default executor.
                TaskQueueExecutor currentExecutor = ExecutorLookup.current();
                if (currentExecutor != null) {
                    workTask.runOn(currentExecutor);
                } else {
                    TaskQueueExecutor.DEFAULT_EXECUTOR.execute(new TaskRunnable(26, workTask));
                }
                return;
            // Decrements the target's pending counter by one.
            case 1:
                ((PendingCounter) this.target).pendingCount--;
                return;
            case 2:
                ((Animator) this.target).start();
                return;
            // ON_PAUSE goes out only when no activity is resumed, and ON_STOP only when none is
            // started and a pause has been sent, so a stop never precedes its pause; for example
            // resumedCount 0 with startedCount 1 sends only the pause.
            case 3:
                ProcessLifecycle lifecycleTracker = (ProcessLifecycle) this.target;
                LifecycleRegistry dispatcher = lifecycleTracker.registry;
                if (lifecycleTracker.resumedCount == 0) {
                    lifecycleTracker.pauseSent = true;
                    dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleTracker.startedCount == 0 && lifecycleTracker.pauseSent) {
                    dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleTracker.stopSent = true;
                    return;
                }
                return;
            case 4:
                ((Function0) this.target).invoke();
                return;
            case 5:
                ((ControllerHolder) this.target).controller.refresh();
                return;
            // The compareAndSet runs first, so the invalid flag is set even with no active
            // observer; a refresh coroutine starts only when this call flipped the flag from false
            // to true and observers are active, so repeated calls start at most one refresh until
            // the flag is reset.
            case 6:
                TrackingLiveData trackingLiveData = (TrackingLiveData) this.target;
                boolean hasActiveObservers = trackingLiveData.hasActiveObservers();
                if (trackingLiveData.invalid.compareAndSet(false, true) && hasActiveObservers) {
                    kotlinx.coroutines.CoroutineScope taskScope;
                    taskScope = trackingLiveData.database.scope;
                    if (taskScope == null) {
                        taskScope = null;
                    }
                    BuildersKt.launch(taskScope, trackingLiveData.launchContext, CoroutineStart.DEFAULT, new RefreshBlock(trackingLiveData, null, 0));
                    return;
                }
                return;
            // For every selectable item in any group whose id is in the pending list, records that
            // group's position, then gives both lists to the listener, signals a change and
            // empties the pending list.
            case 7:
                SelectionController selectionController = (SelectionController) this.target;
                ArrayList arrayList = selectionController.pendingIds;
                Iterator it = ((GroupIndex) selectionController.groupSource).groups.values().iterator();
                ArrayList arrayList2 = new ArrayList();
                while (it.hasNext()) {
                    ItemGroup itemGroup = (ItemGroup) it.next();
                    int i = 0;
                    while (i < itemGroup.items.size()) {
                        GroupItem groupItem = (GroupItem) itemGroup.items.get(i);
                        i++;
                        if ((groupItem instanceof SelectableItem) && arrayList.contains(groupItem.id)) {
                            // For example, packed 0x02000005 gives GridPosition(5, 2).
                            int packedPosition = itemGroup.packedPosition;
                            // Low 24 bits and high 8 bits of the packed value.
                            arrayList2.add(new GridPosition(0xffffff & packedPosition, packedPosition >>> 24));
                        }
                    }
                }
                SelectionListener selectionListener = selectionController.listener;
                if (selectionListener == null) {
                    selectionListener = null;
                }
                selectionListener.onSelectionApplied(arrayList, arrayList2);
                ChangeNotifier changeNotifier = selectionController.notifier;
                if (changeNotifier == null) {
                    changeNotifier = null;
                }
                changeNotifier.notifyChanged();
                // The listener received this same list object, so it sees it empty afterwards
                // unless it made a copy.
                arrayList.clear();
                return;
            // Fades the view to fully transparent over 250 ms; only alpha changes, so the view
            // keeps its place in layout.
            case 8:
                ((FadeTarget) this.target).view.animate().alpha(0.0f).setInterpolator(Interpolators.DEFAULT).setDuration(250);
                return;
            // The adapter is detached before the overlay view leaves its container, and then the
            // owner's registered overlay is cleared.
            case 9:
                PickerOverlay pickerOverlay = (PickerOverlay) this.target;
                pickerOverlay.list.setAdapter(null);
                pickerOverlay.container.removeView(pickerOverlay.overlayView);
                OverlayRegistry.register(pickerOverlay.owner, null);
                return;
            case 10:
                // Rewrites the stored string from the whole queue while holding the queue's
                // monitor, so writers synchronizing on it wait until iteration ends. Each entry is
                // followed by the separator: entries a and b with separator "," store "a,b,", and
                // an empty queue stores an empty string. commit() writes synchronously on this
                // thread.
                PersistedQueue persistedQueue = (PersistedQueue) this.target;
                synchronized ((ArrayDeque) persistedQueue.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) persistedQueue.preferences).edit();
                    String key = (String) persistedQueue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) persistedQueue.queue) {
                        builder.append(entry);
                        builder.append((String) persistedQueue.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 11:
                TaskQueueExecutor serialExecutor = (TaskQueueExecutor) this.target;
                Runnable queuedTask = null;
                // Drain the queue; when it is empty, mark the executor idle and wake waiters.
                while (true) {
                    ArrayDeque arrayDeque = serialExecutor.queue;
                    ReentrantLock reentrantLock = serialExecutor.lock;
                    reentrantLock.lock();
                    try {
                        queuedTask = (Runnable) arrayDeque.poll();
                        if (queuedTask == null) {
                            serialExecutor.running = false;
                            serialExecutor.idle.signalAll();
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                    if (queuedTask == null) {
                        return;
                    }
                    // The task runs after the lock is released, so other threads can enqueue
                    // meanwhile and the next poll picks those tasks up.
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        serialExecutor.runTask(queuedTask);
                    } catch (IOException e) {
                    }
                }
            case 12:
                // The flag is cleared first so postSettle can post this runnable again. While
                // continueSettling(true) reports more movement, settling is reposted toward the
                // same target state; when it is finished, or there is no drag helper, and the
                // behavior still reports state 2, the target state is set directly.
                SettlingTracker settlingTracker = (SettlingTracker) this.target;
                settlingTracker.runnablePosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                ViewDragHelper dragHelper = settlingTracker.dragHelper;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settlingTracker.postSettle(settlingTracker.targetState);
                } else if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(settlingTracker.targetState);
                }
                return;
            // Asks the layout's inner edit text for a new layout pass.
            case 13:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 14:
                OverlayHider overlayHider = (OverlayHider) this.target;
                if (!overlayHider.activity.isDestroyed()) {
                    // The invisible view keeps its layout space. Nothing is done once
                    // the activity is destroyed.
                    overlayHider.overlay.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 15:
                notifyKeyChanged();
                return;
            case 16:
                publishSnapshot();
                return;
            // Applies the target's deferred update on whichever thread runs this action.
            case 17:
                ((DeferredUpdate) this.target).apply();
                return;
            // Scrolls the grid to the first selected wallpaper. The entry whose id equals the
            // first selected id is found, and no match throws NoSuchElementException. Its position
            // is searched in the primary items first, then in the secondary range, where a match
            // is shifted past the primary block: primaryCount 10, secondaryStart 4 and a match at
            // 6 give position 12.
            case 18:
                WallpaperScrollRequest scrollRequest = (WallpaperScrollRequest) this.target;
                WallpaperCollectionActivity wallpaperCollectionActivity = scrollRequest.activity;
                ArrayList arrayList3 = scrollRequest.selectedIds;
                if (!arrayList3.isEmpty()) {
                    Iterator it2 = ((Iterable) scrollRequest.entries).iterator();
                    WallpaperEntry wallpaperEntry;
                    do {
                        if (!it2.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        wallpaperEntry = (WallpaperEntry) it2.next();
                    } while (!Intrinsics.areEqual(CollectionsKt.first(arrayList3), wallpaperEntry.id));
                    int position;
                    SectionedList sectionedList = scrollRequest.sectionIndex;
                    Wallpaper wallpaper = wallpaperEntry.wallpaper;
                    if (sectionedList.secondaryItems != null) {
                        position = sectionedList.indexOf(wallpaper, sectionedList.primaryItems, 0, sectionedList.primaryCount, 4);
                        if (position == -1) {
                            int secondaryIndex = sectionedList.indexOf(wallpaper, sectionedList.secondaryItems, sectionedList.secondaryStart, sectionedList.secondaryEnd, 4);
                            if (secondaryIndex != -1) {
                                position = (secondaryIndex - sectionedList.secondaryStart) + sectionedList.primaryCount;
                            }
                        }
                    } else {
                        position = sectionedList.indexOf(wallpaper, sectionedList.primaryItems, 0, sectionedList.totalCount, 4);
                    }
                    // A position of -1 means the wallpaper is not listed, and nothing moves.
                    if (position != -1) {
                        RecyclerView recyclerView = null;
                        MotionLayout motionContainer = wallpaperCollectionActivity.motionLayout;
                        if (motionContainer == null) {
                            motionContainer = null;
                        }
                        // Runs the motion transition to its end over 300 ms unless its progress is
                        // already 1.
                        if (motionContainer.getProgress() != 1.0f) {
                            motionContainer.setTransitionDuration(300);
                            motionContainer.transitionToEnd();
                        }
                        RecyclerView recyclerView2 = wallpaperCollectionActivity.recyclerView;
                        if (recyclerView2 != null) {
                            recyclerView = recyclerView2;
                        }
                        // At or past the first visible item the target is offset by three, so
                        // first visible 20 and position 25 scroll to 28 and a few items beyond it
                        // come into view; before it, the position is used unchanged.
                        recyclerView.scrollToPosition(position >= ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() ? position + 3 : position);
                    }
                }
                return;
            // Attaches the container's child only when it holds exactly one; that child must be an
            // AttachableView or the cast throws, and any other child count does nothing.
            case 19:
                ViewGroup viewGroup = ((PanelHost) this.target).container;
                AttachableView attachableView = viewGroup.getChildCount() == 1 ? (AttachableView) viewGroup.getChildAt(0) : null;
                if (attachableView != null) {
                    attachableView.attachTo(viewGroup);
                    return;
                }
                return;
            // Completes the completion with a null result.
            case 20:
                ActionCallback actionCallback = (ActionCallback) this.target;
                actionCallback.event.getAction();
                actionCallback.completion.complete(null);
                return;
            // Any selector outside 0 to 20 lands here: the request is wrapped in a work task and
            // enqueued on the dispatcher behind its destination.
            default:
                QueuedRequest queuedRequest = (QueuedRequest) this.target;
                RequestTarget requestTarget = (RequestTarget) queuedRequest.destination;
                workTask = new QueuedWorkTask(28, queuedRequest);
                RequestDispatcher requestDispatcher = (RequestDispatcher) requestTarget;
                requestDispatcher.enqueue(workTask);
                return;
        }
    }

    /**
     * Reads the value and clears its mark together inside the reference's monitor, then writes to
     * the store outside it, so a value marked once is written once; if the mark is unset nothing
     * is written.
     */
    private final void notifyKeyChanged() {
        boolean changed = false;
        MetadataHolder metadataHolder = (MetadataHolder) this.target;
        String value = null;
        synchronized ((AtomicMarkableReference) metadataHolder.markedValue) {
            if (((AtomicMarkableReference) metadataHolder.markedValue).isMarked()) {
                value = (String) ((AtomicMarkableReference) metadataHolder.markedValue).getReference();
                ((AtomicMarkableReference) metadataHolder.markedValue).set(value, false);
                changed = true;
            }
        }
        if (changed) {
            ((MetadataStore) metadataHolder.store).writeValue((String) metadataHolder.key, value);
        }
    }

    /**
     * Clears the pending-task reference before reading. The map is built and the mark cleared
     * under this state's monitor, and the store write, with the state's write option, happens
     * after the monitor is released; an unmarked snapshot writes nothing.
     */
    private final void publishSnapshot() {
        MapSnapshotState snapshotState = (MapSnapshotState) this.target;
        ((AtomicReference) snapshotState.pendingTask).set(null);
        Map map = null;
        synchronized (snapshotState) {
            if (((AtomicMarkableReference) snapshotState.markedSnapshot).isMarked()) {
                map = ((KeyValueSnapshot) ((AtomicMarkableReference) snapshotState.markedSnapshot).getReference()).toMap();
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) snapshotState.markedSnapshot;
                atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
            }
        }
        if (map != null) {
            MetadataHolder metadataHolder = (MetadataHolder) snapshotState.metadata;
            ((MetadataStore) metadataHolder.store).writeMap((String) metadataHolder.key, map, snapshotState.writeOption);
        }
    }
}

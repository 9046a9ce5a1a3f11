// Stand-in for firebase-crashlytics (not served): only the task wait that the program calls.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class Utils {
    private Utils() {
    }

    /** Blocks the calling thread, the main thread too, until task completes; returns its result. */
    public static <T> T awaitEvenIfOnMainThread(Task<T> task) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, completed -> latch.countDown());
        // This waits with no time limit, unlike Crashlytics, which times out.
        latch.await();
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new IllegalStateException(task.getException());
    }
}

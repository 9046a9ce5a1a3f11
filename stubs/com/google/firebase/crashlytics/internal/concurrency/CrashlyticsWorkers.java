// Stand-in for firebase-crashlytics (not served): the workers with only the common one that the program uses.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Executor;

public final class CrashlyticsWorkers {
    public final Executor common;

    public CrashlyticsWorkers(Executor common) {
        this.common = common;
    }
}

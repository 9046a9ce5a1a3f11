package app.core;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Live data computed from a database: marked invalid when the data changes, then recomputed in
 * the database's scope while it has active observers.
 */
public final class TrackingLiveData<T> extends MutableLiveData<T> {
    /**
     * Starts true so that the first active observer triggers a compute.
     */
    public final AtomicBoolean invalid = new AtomicBoolean(true);
    public final Source database;
    /**
     * The context each recompute is launched in, within database.scope.
     */
    public final CoroutineContext launchContext;
    /**
     * Runs on each refresh, and its result becomes the live value.
     */
    public final Callable<T> compute;

    public TrackingLiveData(Source database, CoroutineContext launchContext, Callable<T> compute) {
        this.database = database;
        this.launchContext = launchContext;
        this.compute = compute;
    }

    /** The database side: the scope refreshes run in. */
    public static final class Source {
        public final CoroutineScope scope;

        public Source(CoroutineScope scope) {
            this.scope = scope;
        }
    }
}

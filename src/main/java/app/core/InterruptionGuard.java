package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Interrupts the thread that made it when the job is cancelled while a blocking call runs. States:
 * 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
public final class InterruptionGuard implements Function1 {
    public static final AtomicIntegerFieldUpdater<InterruptionGuard> STATE = AtomicIntegerFieldUpdater.newUpdater(InterruptionGuard.class, "state");

    public volatile int state;
    public final Thread thread = Thread.currentThread();
    public DisposableHandle handle;

    /** Fails for a state the guard cannot be in here. */
    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The job was cancelled: interrupts the thread if the call still runs. */
    @Override
    public Object invoke(Object cause) {
        while (true) {
            int current = state;
            if (current != 0) return Unit.INSTANCE;
            if (STATE.compareAndSet(this, 0, 2)) {
                thread.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** The call is over: no interrupt may come any more, and one that came is cleared. */
    public void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (STATE.compareAndSet(this, 0, 1)) {
                    if (handle != null) handle.dispose();
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                invalidState(current);
            }
        }
    }
}

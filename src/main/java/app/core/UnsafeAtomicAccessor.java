/*
 * Gives atomic field access to completion objects and their waiter nodes, built on
 * sun.misc.Unsafe. A static block resolves the field offsets once. Each CAS method then swaps a
 * field in place only if it still holds the expected value, and returns whether it did. The two
 * loop methods atomically replace the state or the waiter head with a fixed marker and return what
 * was there before.
 */
package app.core;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicAccessor extends AtomicAccessor {

    public static final Unsafe unsafe;

    public static final long headOffset;
    public static final long valueOffset;
    public static final long stateOffset;
    public static final long nextOffset;
    public static final long threadOffset;

    static {
        Unsafe instance;
        try {
            instance = Unsafe.getUnsafe();
        } catch (SecurityException ignored) {
            // When getUnsafe refuses with a SecurityException, a privileged action is tried next,
            // and its failure aborts class initialization.
            try {
                instance = (Unsafe) AccessController.doPrivileged(new UnsafeGetter());
            } catch (PrivilegedActionException e) {
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        // Offsets must be resolved before any CAS. A missing field makes class initialization fail
        // with a RuntimeException, and any later use of the class then fails too.
        try {
            headOffset = instance.objectFieldOffset(Completion.class.getDeclaredField("TKtdHv9DRAwAxrwjhmMxP9me"));
            stateOffset = instance.objectFieldOffset(Completion.class.getDeclaredField("SVXGOfCn3xPb"));
            valueOffset = instance.objectFieldOffset(Completion.class.getDeclaredField("JOA31QDho5rjxG3a5"));
            threadOffset = instance.objectFieldOffset(Waiter.class.getDeclaredField("PqO8aXpVkXiIoaNT96"));
            nextOffset = instance.objectFieldOffset(Waiter.class.getDeclaredField("w4ojsqv5rdXMKyUQ8Nj0"));
            unsafe = instance;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean casHead(Completion completion, Waiter expected, Waiter update) {
        return unsafe.compareAndSwapObject(completion, headOffset, expected, update);
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        // Ordinary store rather than a compare-and-swap, so it gives no guard against concurrent
        // writers.
        unsafe.putObject(waiter, nextOffset, next);
    }

    @Override
    public final boolean casState(Completion completion, Outcome expected, Outcome update) {
        return unsafe.compareAndSwapObject(completion, stateOffset, expected, update);
    }

    @Override
    public final boolean casValue(Completion completion, Object expected, Object update) {
        return unsafe.compareAndSwapObject(completion, valueOffset, expected, update);
    }

    @Override
    public final Outcome getAndSetState(Completion completion) {
        Outcome next = Outcome.NULL_STATE;
        Outcome current;
        do {
            current = completion.SVXGOfCn3xPb;
            // Exits at once if the state is already NULL_STATE. Otherwise it retries until its CAS
            // wins, so the returned value is the one actually replaced.
            if (next == current) {
                break;
            }
        } while (!casState(completion, current, next));
        return current;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        unsafe.putObject(waiter, threadOffset, thread);
    }

    @Override
    public final Waiter clearHead(Completion completion) {
        Waiter empty = Waiter.SENTINEL;
        Waiter current;
        do {
            current = completion.TKtdHv9DRAwAxrwjhmMxP9me;
            // Same pattern: the waiter list is detached exactly once, and a later caller sees
            // SENTINEL and gets that back instead of a list.
            if (current == empty) {
                break;
            }
        } while (!casHead(completion, current, empty));
        return current;
    }
}

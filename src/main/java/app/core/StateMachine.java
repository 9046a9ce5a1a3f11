package app.core;

import java.util.Iterator;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

/**
 * Steps through a set of state keys, running the suspending step for each one in turn.
 */
public class StateMachine {
    /** Runs one state: (key, index, continuation) -> result; may suspend. */
    public final Function3 step;

    public StateMachine(Function3 step) {
        this.step = step;
    }

    /**
     * Runs the step for every key of entries in the set's iteration order, with the key's position
     * in the set, starting at the key from (null: at the first key; keys before it are skipped).
     * Suspends while a step suspends; its saved state is a {@link ContinuationState}. Returns Unit
     * once the last key has run.
     */
    public static Object resume(StateMachine machine, Set entries, String from, Continuation continuation) {
        // The caller's frame is reused only when it is a ContinuationState with the sign bit of
        // label set, which marks a resume through this frame. That bit is cleared before the
        // switch. Any other continuation starts a fresh run in a new frame.
        ContinuationState frame;
        if (continuation instanceof ContinuationState) {
            frame = (ContinuationState) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ContinuationState(machine, continuation);
            }
        } else {
            frame = new ContinuationState(machine, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator iterator;
        String key;
        int index;
        switch (frame.label) {
            // Fresh run: skip keys up to from, counting them, so index stays the key's position;
            // for the keys a, b and c with from "b", b runs with 1 and c with 2.
            case 0:
                ResultKt.throwOnFailure(result);
                iterator = entries.iterator();
                index = 0;
                key = null;
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    if (from == null || from.equals(next)) {
                        key = next;
                        break;
                    }
                    index++;
                }
                // An empty set, or a from that is not in it, runs nothing.
                if (key == null) {
                    return Unit.INSTANCE;
                }
                break;
            // Resumed after a step suspended: restore the iterator and index, rethrow the step's
            // failure, then go on with the key after it.
            case 1:
                index = frame.index;
                iterator = frame.iterator;
                entries = frame.entries;
                ResultKt.throwOnFailure(result);
                if (!iterator.hasNext()) {
                    return Unit.INSTANCE;
                }
                key = (String) iterator.next();
                index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Save the loop state and set label 1 before each step, so a suspension resumes in case 1
        // where it left off.
        while (true) {
            frame.entries = entries;
            frame.iterator = iterator;
            frame.key = key;
            frame.index = index;
            frame.label = 1;
            // A step that does not suspend continues in this loop; only COROUTINE_SUSPENDED hands
            // control back to the caller.
            if (machine.step.invoke(key, Integer.valueOf(index), frame) == suspended) {
                return suspended;
            }
            if (!iterator.hasNext()) {
                return Unit.INSTANCE;
            }
            key = (String) iterator.next();
            index++;
        }
    }
}

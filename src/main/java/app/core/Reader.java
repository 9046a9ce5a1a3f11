package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

/**
 * Reads from a suspending source into a caller's buffer.
 */
public class Reader {
    /** The source: (buffer, offset, continuation) -> number of bytes read, -1 at the end; may suspend. */
    public final Function3 source;

    public Reader(Function3 source) {
        this.source = source;
    }

    /**
     * Reads into buffer from offset and returns the count read (-1 at the end of the source).
     * Suspends while the source suspends; its saved state is a {@link ReadContinuation}.
     */
    public static Object read(Reader reader, byte[] buffer, Integer offset, Continuation continuation) {
        ReadContinuation frame;
        if (continuation instanceof ReadContinuation) {
            frame = (ReadContinuation) continuation;
            // The sign bit marks a frame being resumed, and clearing it restores the label. A
            // frame without it belongs to another call, so a new one is made.
            if ((frame.result & Integer.MIN_VALUE) != 0) {
                frame.result -= Integer.MIN_VALUE;
            } else {
                frame = new ReadContinuation(reader, continuation);
            }
        } else {
            frame = new ReadContinuation(reader, continuation);
        }
        // state holds the value the source resumed with; on first entry it is only checked for a
        // failure.
        Object result = frame.state;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.result) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.result = 1;
                result = reader.source.invoke(buffer, offset, frame);
                // Suspends here; when the source resumes this frame, read is entered again with
                // label 1 and returns state.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The source's result must be a Number; it is returned as a boxed int.
        return Integer.valueOf(((Number) result).intValue());
    }
}

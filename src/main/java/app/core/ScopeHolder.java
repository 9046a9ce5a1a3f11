package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Maps each element of its source to the value its cache gives for it.
 */
public class ScopeHolder {
    public final ResumeState source;
    public final ResumeValue cache;

    public ScopeHolder(ResumeState source, ResumeValue cache) {
        this.source = source;
        this.cache = cache;
    }

    /**
     * Takes the elements from the source and returns a Map from each element to its value, in the
     * elements' order. Suspends while the source or the cache suspends; its saved state is a
     * {@link ResumeContinuation}.
     */
    public Object process(Continuation continuation) {
        // A frame of ours whose label has the sign bit set is being resumed: clear the flag and
        // continue from its label. Any other continuation is the caller's, so a fresh frame wraps
        // it.
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation) {
            frame = (ResumeContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ResumeContinuation(this, continuation);
            }
        } else {
            frame = new ResumeContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResumeState source;
        ResumeValue cache;
        Map values;
        Iterator iterator;
        Map element;
        // Label 0 starts; 1 resumes after the source suspended; 2 resumes after the cache
        // suspended on frame.element.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                source = this.source;
                cache = this.cache;
                // Saved before the call, since a suspended elements call resumes through the frame
                // alone.
                frame.source = source;
                frame.cache = cache;
                frame.label = 1;
                result = source.elements(frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                cache = frame.cache;
                source = frame.source;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                element = frame.element;
                iterator = frame.iterator;
                values = frame.values;
                cache = frame.cache;
                source = frame.source;
                ResultKt.throwOnFailure(result);
                // The resumed value belongs to the element that suspended; store it, then go on
                // with the rest.
                values.put(element, result);
                return next(frame, source, cache, values, iterator);
            default:
                // Any other label means the frame was resumed without a matching start.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The source's result must be an Iterable; an empty one gives an empty map.
        return next(frame, source, cache, new LinkedHashMap(), ((Iterable) result).iterator());
    }

    /** The loop of {@link #process}: resolves the elements left in iterator into values. */
    private static Object next(ResumeContinuation frame, ResumeState source, ResumeValue cache, Map values, Iterator iterator) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Every local goes into the frame before each resolve, because a suspension leaves this
        // loop and the resume re-enters through process with label 2.
        while (iterator.hasNext()) {
            Map element = (Map) iterator.next();
            frame.source = source;
            frame.cache = cache;
            frame.values = values;
            frame.iterator = iterator;
            frame.element = element;
            frame.label = 2;
            Object value = cache.resolve(element, frame);
            if (value == suspended) {
                return suspended;
            }
            // A duplicate element keeps its first position but takes the later value.
            values.put(element, value);
        }
        return values;
    }
}

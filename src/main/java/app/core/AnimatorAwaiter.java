package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;

/** kotlinx-datetime's format-builder helpers (char, alternativeParsing) on the collecting builders. */
public final class AnimatorAwaiter {
    private AnimatorAwaiter() {
    }

    /** A job under parent's whose children fail alone: one card's failed load leaves the others. */
    public static kotlinx.coroutines.CompletableJob scopeOf(kotlinx.coroutines.CoroutineScope parent) {
        // The new job is a child of the parent's job, so cancelling the parent cancels it. getJob
        // throws if the parent's context has no job.
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(kotlinx.coroutines.JobKt.getJob(parent.getCoroutineContext()));
    }

    /** The failure of an image load, to throw. */
    public static Throwable rethrow(coil3.request.ErrorResult result) {
        // Returns the throwable without throwing it; the caller throws it.
        return result.getThrowable();
    }

    /** A literal character in a date format. */
    public static void appendChar(DateFormatBuilder builder, char c) {
        // Each character becomes its own literal node, added in call order.
        builder.node.add(literal(c));
    }

    /** A literal character in a time format. */
    public static void appendChar(TimeFormatBuilder builder, char c) {
        builder.node.add(literal(c));
    }

    /**
     * Formats with the primary block; parses either the primary form or any of the alternatives
     * (DateTimeFormatBuilder.alternativeParsing).
     */
    @SuppressWarnings("unchecked")
    public static void alternativeParsing(TimeFormatBuilder builder, Function1[] alternatives, Function1 primary) {
        // Deferred: alternativeParsing runs only when the node is applied to a real builder.
        builder.node.add((Function1<DateTimeFormatBuilder, Unit>) target -> {
            DateTimeFormatBuilderKt.alternativeParsing(target, alternatives, primary);
            return Unit.INSTANCE;
        });
    }

    /**
     * Formats with the primary block; parses either the primary form or any of the alternatives, on
     * a UTC offset format's builder.
     */
    @SuppressWarnings("unchecked")
    public static void configure(NodeBuilder builder, Function1[] alternatives, Function1 primary) {
        builder.getState().add((Function1<DateTimeFormatBuilder, Unit>) target -> {
            DateTimeFormatBuilderKt.alternativeParsing(target, (Function1[]) alternatives, (Function1) primary);
            return Unit.INSTANCE;
        });
    }

    private static Function1<DateTimeFormatBuilder, Unit> literal(char c) {
        // A one-character literal that must match exactly when parsing.
        return target -> {
            target.chars(String.valueOf(c));
            return Unit.INSTANCE;
        };
    }
}

package app.core;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.dsl.OptionDSLKt;

/** Applies a registration's options lambda (null for none), as Koin's onOptions does. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static void schedule(TaskJob job, Function1 options) {
        OptionDSLKt.onOptions(job.definition, options);
    }
}

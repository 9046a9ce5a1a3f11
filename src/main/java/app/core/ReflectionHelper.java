package app.core;

import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's reflection factory, which property references are made through. */
public final class ReflectionHelper {
    public static final ReflectionFactory FACTORY = new ReflectionFactory();

    /**
     * The private constructor keeps this a holder of the single shared factory.
     */
    private ReflectionHelper() {
    }
}

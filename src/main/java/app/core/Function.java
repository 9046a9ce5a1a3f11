package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument block, such as the body that fills a dialog builder: Kotlin's Function1 over
 * plain objects.
 */
public interface Function extends Function1<Object, Object> {
}

package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument block run on a receiver, such as the body that fills a format builder: Kotlin's
 * Function1 over plain objects.
 */
public interface Block extends Function1<Object, Object> {
}

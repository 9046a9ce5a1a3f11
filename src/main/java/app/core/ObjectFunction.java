package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument block over plain objects, such as the body that fills a dialog builder: Kotlin's
 * Function1 under the code's name.
 */
public interface ObjectFunction extends Function1<Object, Object> {
}

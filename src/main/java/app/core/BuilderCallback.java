package app.core;

import kotlin.jvm.functions.Function1;

/** A block that adds parts to a kotlinx-datetime format builder it is given. */
public interface BuilderCallback extends Function1 {
}

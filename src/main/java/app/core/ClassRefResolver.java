package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The class lookup that StartupRegistry's registrations use: the Kotlin class of a Java class. */
public final class ClassRefResolver {
    private ClassRefResolver() {
    }

    public static KClass resolve(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}

package app.core;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Hands out the dispatchers that list loads run on.
 */
public final class Dispatcher {
    /** The token that DispatcherBootstrap registered when it was loaded. */
    public static volatile DispatchToken token;

    /** The Dispatchers the loads take their IO dispatcher from. */
    public final Object scope;

    public Dispatcher(Object scope) {
        this.scope = scope;
    }

    public static void register(DispatchToken dispatchToken) {
        token = dispatchToken;
    }

    /**
     * The serializer of an enum whose constants have the given serial names, in values() order
     * (kotlinx.serialization's createMarkedEnumSerializer).
     */
    public static KSerializer createEnumSerializer(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }
}

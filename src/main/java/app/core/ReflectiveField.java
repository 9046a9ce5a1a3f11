/*
 * Kotlin one-argument property reference with no bound receiver. invoke delegates to get, and the
 * getter comes from the property resolved through computeReflected.
 */
package app.core;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public class ReflectiveField extends PropertyReference1 implements KProperty1 {

    public ReflectiveField(Class declaringClass, String name, String typeDescriptor, int flags) {
        super(CallableReference.NO_RECEIVER, declaringClass, name, typeDescriptor, flags);
    }

    @Override
    public final Object invoke(Object owner) {
        return get(owner);
    }

    @Override
    public final KCallable computeReflected() {
        // Without full reflection, Reflection gives this reference back as its own resolved
        // member.
        return Reflection.property1(this);
    }

    @Override
    public Object get(Object obj) {
        getGetter();
        throw null;
    }

    @Override
    public final KProperty1.Getter getGetter() {
        // getReflected supplies the property resolved by computeReflected, and the call is handed
        // to that property's getter.
        return ((KProperty1)getReflected()).getGetter();
    }
}

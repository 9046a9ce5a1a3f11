package app.core;

public class ReflectiveField extends MemberBase implements Accessible {

    public ReflectiveField(Class declaringClass, String name, String typeDescriptor, int flags) {
        super(FieldKind.FIELD, declaringClass, name, typeDescriptor, flags);
    }

    @Override
    public final Object apply(Object owner) {
        // Reads the field's value from owner through get.
        return get(owner);
    }

    @Override
    public final ResolvedMember resolve() {
        // Touching INSTANCE forces ClassRefResolver to initialize; this field is its own resolved
        // member.
        ClassRefResolver.INSTANCE.getClass();
        return this;
    }

    @Override
    public Object get(Object obj) {
        ensureAccessible();
        throw null;
    }

    /**
     * Access is delegated to the target member.
     */
    @Override
    public final void ensureAccessible() {
        ((Accessible)target()).ensureAccessible();
    }
}

// Adapter: reflection.PropertyReference is kotlin.jvm.internal.PropertyReference1Impl (kotlin-stdlib) for a top-level property.
package reflection;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PropertyReference extends PropertyReference1Impl implements reflect.KProperty {
    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 1);
    }
}

// Adapter: reflection.Reflection is kotlin.jvm.internal.Reflection (kotlin-stdlib); factory is its ReflectionFactory.
package reflection;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection extends kotlin.jvm.internal.Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}

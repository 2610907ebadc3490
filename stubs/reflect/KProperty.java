// Adapter: reflect.KProperty is kotlin.reflect.KProperty (kotlin-stdlib).
package reflect;

public interface KProperty extends kotlin.reflect.KProperty {
}

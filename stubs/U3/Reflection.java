// Adapter: U3.Reflection is kotlin.jvm.internal.Reflection (kotlin-stdlib).
package U3;

public final class Reflection extends kotlin.jvm.internal.Reflection {
}

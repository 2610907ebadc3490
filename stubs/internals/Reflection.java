// Adapter: internals.Reflection is kotlin.jvm.internal.Reflection (kotlin-stdlib).
package internals;

public final class Reflection extends kotlin.jvm.internal.Reflection {
}

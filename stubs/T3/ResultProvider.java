// Adapter: T3.ResultProvider is kotlin.jvm.functions.Function2 (kotlin-stdlib) under this name.
package T3;

public interface ResultProvider extends kotlin.jvm.functions.Function2 {
}

// Adapter: T3.NavigationCallback is kotlin.jvm.functions.Function0 (kotlin-stdlib) under this name.
package T3;

public interface NavigationCallback extends kotlin.jvm.functions.Function0 {
}

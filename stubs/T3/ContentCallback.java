// Adapter: T3.ContentCallback is kotlin.jvm.functions.Function1 (kotlin-stdlib) under this name.
package T3;

public interface ContentCallback extends kotlin.jvm.functions.Function1 {
}

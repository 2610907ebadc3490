// Adapter: core.ThemeState is kotlin.Lazy (kotlin-stdlib), through H3.Lazy.
package core;

public final class ThemeState extends H3.Lazy {
    public ThemeState(kotlin.Lazy<Object> lazy) {
        super(lazy);
    }
}

// Adapter: internals.Intrinsics is kotlin.jvm.internal.Intrinsics (kotlin-stdlib), through intrinsics.Intrinsics.
package internals;

public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {
    }
}

// Adapter: U3.Intrinsics is kotlin.jvm.internal.Intrinsics (kotlin-stdlib), through intrinsics.Intrinsics.
package U3;

public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {
    }
}

// Adapter: B0.e_2 is kotlin.NoWhenBranchMatchedException (kotlin-stdlib).
package B0;

public final class e_2 extends kotlin.NoWhenBranchMatchedException {
}

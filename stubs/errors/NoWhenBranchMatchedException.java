// Adapter: errors.NoWhenBranchMatchedException is kotlin.NoWhenBranchMatchedException (kotlin-stdlib).
package errors;

public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}

// Adapter: f4.p_2 is kotlinx.coroutines.CompletedExceptionally (kotlinx-coroutines-core); a is its cause.
package f4;

import kotlinx.coroutines.CompletedExceptionally;

public final class p_2 extends CompletedExceptionally {
    public final Throwable a;

    public p_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}

// Adapter: f4.A_2 is kotlinx.coroutines.BuildersKt and JobSupportKt (kotlinx-coroutines-core): t launch (with the
// default-argument mask), x and y runBlocking, e COMPLETING_WAITING_CHILDREN, B unboxState.
package f4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobSupportKt;

public final class A_2 {
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private A_2() {
    }

    public static q0_2 t(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return new q0_2(coroutines.BuildersKt.launch(scope, context, start, block, mask));
    }

    public static Object x(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException interrupted) {
            // Unchecked here as for Kotlin callers of runBlocking.
            throw A_2.<RuntimeException>rethrow(interrupted);
        }
    }

    public static Object y(Function2 block) {
        return x(EmptyCoroutineContext.INSTANCE, block);
    }

    public static Object B(Object state) {
        return JobSupportKt.unboxState(state);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

// Adapter: results.ResultKt is kotlin.ResultKt (kotlin-stdlib).
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

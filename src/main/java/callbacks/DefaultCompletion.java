/*
 * A no-argument callback that does nothing and always returns Unit, whatever kind it was built
 * with.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A completion that does nothing (kind 2 is EvaluateJavascript's default onCompleted).
 */
public final class DefaultCompletion implements Function0<Unit> {
    public final int kind;

    public DefaultCompletion(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}

// Adapter: T.ComposerBlock is the block of a composable lambda (compose-runtime) that hands the Composer on to the
// code's own lambda as L.q_2.
package T;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * The runtime calls a composable lambda's block with a Composer of its own; the code's lambdas cast it to L.q_2.
 * of(block) gives a block of the same arity that wraps each Composer argument first. Two blocks over the same
 * lambda are equal, so a recomposition that hands the same lambda again does not invalidate the composable lambda.
 */
public abstract class ComposerBlock {
    public final Object block;

    ComposerBlock(Object block) {
        this.block = block;
    }

    public static Object of(Object block) {
        if (block instanceof ComposerBlock) {
            return block;
        }
        switch (TypeIntrinsics.getFunctionArity(block)) {
            case 3:
                return new Of3(block);
            case 4:
                return new Of4(block);
            default:
                return new Of2(block);
        }
    }

    static Object wrap(Object arg) {
        return arg instanceof androidx.compose.runtime.Composer ? L.q_2.wrap((androidx.compose.runtime.Composer) arg) : arg;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposerBlock && ((ComposerBlock) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }

    @SuppressWarnings("unchecked")
    static final class Of2 extends ComposerBlock implements Function2<Object, Object, Object> {
        Of2(Object block) {
            super(block);
        }

        @Override
        public Object invoke(Object a, Object b) {
            return ((Function2<Object, Object, Object>) block).invoke(wrap(a), b);
        }
    }

    @SuppressWarnings("unchecked")
    static final class Of3 extends ComposerBlock implements Function3<Object, Object, Object, Object> {
        Of3(Object block) {
            super(block);
        }

        @Override
        public Object invoke(Object a, Object b, Object c) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(a, wrap(b), c);
        }
    }

    @SuppressWarnings("unchecked")
    static final class Of4 extends ComposerBlock implements Function4<Object, Object, Object, Object, Object> {
        Of4(Object block) {
            super(block);
        }

        @Override
        public Object invoke(Object a, Object b, Object c, Object d) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(a, b, wrap(c), d);
        }
    }
}

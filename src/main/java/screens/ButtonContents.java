package screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The token status screen's button contents.
 */
public abstract class ButtonContents {
    /**
     * The generate button's label.
     */
    public static final T.a_2 generateTokens = new T.a_2(1412336061, new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object rowScope, Object composerArg, Object changed) {
            L.q_2 composer = (L.q_2) composerArg;
            if ((((Number) changed).intValue() & 17) == 16 && composer.x()) {
                composer.L();
            } else {
                I.r0_2.b("Generate tokens", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }, false);
}

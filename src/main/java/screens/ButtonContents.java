/*
 * Holds one static composable lambda, built once when the class loads, that a row-scoped button
 * slot invokes with the composer and change flags.
 */
package screens;

import material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The token status screen's button contents.
 */
public abstract class ButtonContents {
    /**
     * The generate button's label.
     */
    public static final ComposableLambda generateTokens = ComposableLambdaKt.composableLambdaInstance(1412336061, false, new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object rowScope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // It skips only when the flags masked with 17 equal 16 and the composer allows
            // skipping: 16 skips, while 17 or 0 draws the label again.
            if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The label is a fixed English string, not a resource, so it is not translated.
                TextKt.Text("Generate tokens", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    });
}

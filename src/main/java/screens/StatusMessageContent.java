/*
 * The message box's content lambda keeps the text and colour it was made with, and invoke draws
 * them as one Text padded by 12.
 */
package screens;

import layoutpolicies.LayoutModifiers;

import material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a status message box: its text, padded, in the message's text colour.
 */
public final class StatusMessageContent implements Function2<Object, Object, Object> {
    public final String text;
    public final long textColor;

    public StatusMessageContent(String text, long textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // It skips only when the flags masked with 3 equal 2 and the composer may skip: 2 skips,
        // while 0 or 3 draws the text again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text(text, LayoutModifiers.padding(Modifier.Companion, 12), textColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
        }
        return Unit.INSTANCE;
    }
}

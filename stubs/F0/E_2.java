// Adapter: F0.E_2 is androidx.compose.ui.text.TextLinkStyles (compose-ui-text), a final class: styles is the real one.
package F0;

import androidx.compose.ui.text.TextLinkStyles;

public final class E_2 {
    public final TextLinkStyles styles;

    public E_2(z_2 style, z_2 focusedStyle, z_2 hoveredStyle, z_2 pressedStyle) {
        this.styles = new TextLinkStyles(span(style), span(focusedStyle), span(hoveredStyle), span(pressedStyle));
    }

    private static androidx.compose.ui.text.SpanStyle span(z_2 style) {
        return style == null ? null : style.style;
    }
}

// Adapter: text.TextStyle holds an androidx.compose.ui.text.TextStyle (compose-ui-text), a final class.
package text;

public class TextStyle {
    public final androidx.compose.ui.text.TextStyle style;

    public TextStyle(androidx.compose.ui.text.TextStyle style) {
        this.style = style;
    }
}

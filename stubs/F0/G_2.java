// Adapter: F0.G_2 is androidx.compose.ui.text.TextStyle (compose-ui-text), held as a text.TextStyle.
package F0;

public final class G_2 extends text.TextStyle {
    public G_2(androidx.compose.ui.text.TextStyle style) {
        super(style);
    }
}

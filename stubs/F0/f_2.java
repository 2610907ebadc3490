// Adapter: F0.f_2 holds an androidx.compose.ui.text.AnnotatedString (compose-ui-text), a final class; a is its text.
package F0;

import androidx.compose.ui.text.AnnotatedString;

public class f_2 {
    public final AnnotatedString string;
    public final String a;

    public f_2(AnnotatedString string) {
        this.string = string;
        this.a = string.getText();
    }
}

// Adapter: F0.j_2 is androidx.compose.ui.text.LinkAnnotation.Url (compose-ui-text), a final class: url is the real one.
package F0;

import androidx.compose.ui.text.LinkAnnotation;

public final class j_2 {
    public final LinkAnnotation.Url url;

    public j_2(String url, E_2 styles) {
        this.url = new LinkAnnotation.Url(url, styles.styles, null);
    }
}

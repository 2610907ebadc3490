// Adapter: F0.c_2 is androidx.compose.ui.text.AnnotatedString.Builder (compose-ui-text) for text with links: a is the
// text, d pushLink, c pop, e toAnnotatedString.
package F0;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final StringBuilder a = new StringBuilder();
    private final List<Link> links = new ArrayList<>();
    private final List<Link> open = new ArrayList<>();

    /** pushLink: the link starts at the current end of the text; the result is the index to pop it with. */
    public int d(j_2 link) {
        Link started = new Link(link, a.length());
        links.add(started);
        open.add(started);
        return open.size() - 1;
    }

    /** pop(index): ends the link at index and every link opened after it at the current end of the text. */
    public void c(int index) {
        while (open.size() > index) {
            open.remove(open.size() - 1).end = a.length();
        }
    }

    /** toAnnotatedString */
    public f_2 e() {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(a.toString());
        for (Link link : links) {
            builder.addLink(link.link.url, link.start, link.end < 0 ? a.length() : link.end);
        }
        return new f_2(builder.toAnnotatedString());
    }

    private static final class Link {
        final j_2 link;
        final int start;
        int end = -1;

        Link(j_2 link, int start) {
            this.link = link;
            this.start = start;
        }
    }
}

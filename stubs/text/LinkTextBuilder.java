// Adapter: text.LinkTextBuilder is androidx.compose.ui.text.AnnotatedString.Builder (compose-ui-text) for text with
// links, whose text the code appends to directly: text, pushLink, pop, toAnnotatedString.
package text;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;

import java.util.ArrayList;
import java.util.List;

public final class LinkTextBuilder {
    public final StringBuilder text = new StringBuilder();
    private final List<Link> links = new ArrayList<>();
    private final List<Link> open = new ArrayList<>();

    /** pushLink: the link starts at the current end of the text; the result is the index to pop it with. */
    public int pushLink(LinkAnnotation.Url link) {
        Link started = new Link(link, text.length());
        links.add(started);
        open.add(started);
        return open.size() - 1;
    }

    /** pop(index): ends the link at index and every link opened after it at the current end of the text. */
    public void pop(int index) {
        // An index at or past the open count does nothing here; AnnotatedString.Builder's
        // pop(index) fails its precondition and throws instead.
        while (open.size() > index) {
            open.remove(open.size() - 1).end = text.length();
        }
    }

    /** toAnnotatedString */
    public AnnotatedString toAnnotatedString() {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(text.toString());
        for (Link link : links) {
            builder.addLink(link.link, link.start, link.end < 0 ? text.length() : link.end);
        }
        return builder.toAnnotatedString();
    }

    private static final class Link {
        final LinkAnnotation.Url link;
        final int start;
        int end = -1;

        Link(LinkAnnotation.Url link, int start) {
            this.link = link;
            this.start = start;
        }
    }
}

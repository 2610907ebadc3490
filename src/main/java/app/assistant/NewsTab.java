/*
 * The shared News tab, built from its icon, title and hint resources. Any NewsTab equals any other
 * and hashes to one constant.
 */
package app.assistant;

import com.lorrofen.search.R;

public final class NewsTab extends SearchPanelState {
    /**
     * Chosen by SearchViewModel for the web-view paths "/images" and "sel_images".
     */
    public static final NewsTab instance = new NewsTab(R.drawable.ic_tab_news, R.string.tab_news, R.string.hint_news);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return !(o instanceof NewsTab)
                ? false
                : true;
    }

    @Override
    public final int hashCode() {
        return 910024164;
    }

    @Override
    public final String toString() {
        return "News";
    }

    public NewsTab(int icon, int title, int hint) {
        super(icon, title, hint);
    }
}

/*
 * The shared Podcasts tab, built from its icon, title and hint resources. Equality depends on the
 * type alone, so a second PodcastsTab would still match instance.
 */
package app.assistant;

import com.lorrofen.search.R;

public final class PodcastsTab extends SearchPanelState {
    /**
     * SearchViewModel picks this tab for web-view paths "/podcasts" and "sel_podcasts".
     */
    public static final PodcastsTab instance = new PodcastsTab(R.drawable.ic_tab_podcasts, R.string.tab_podcasts, R.string.hint_podcasts);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return !(o instanceof PodcastsTab)
                ? false
                : true;
    }

    @Override
    public final int hashCode() {
        return -969588608;
    }

    @Override
    public final String toString() {
        return "Podcasts";
    }

    public PodcastsTab(int icon, int title, int hint) {
        super(icon, title, hint);
    }
}

/*
 * The shared Videos tab, built from its icon, title and hint resources. Every VideosTab equals
 * every other and hashes to one constant.
 */
package app.assistant;

import com.lorrofen.search.R;

public final class VideosTab extends SearchPanelState {
    /**
     * SearchViewModel picks this tab for two web-view paths, "/videos" and "sel_videos".
     */
    public static final VideosTab instance = new VideosTab(R.drawable.ic_tab_videos, R.string.tab_videos, R.string.hint_videos);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return !(o instanceof VideosTab)
                ? false
                : true;
    }

    @Override
    public final int hashCode() {
        return -1407955415;
    }

    @Override
    public final String toString() {
        return "Videos";
    }

    public VideosTab(int icon, int title, int hint) {
        super(icon, title, hint);
    }
}

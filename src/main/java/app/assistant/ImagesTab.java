/*
 * The shared Images tab, built from its icon, title and hint resource ids. Equality depends only
 * on the type, so any ImagesTab equals instance when SearchUiState compares selected tabs.
 */
package app.assistant;

import com.lorrofen.search.R;

public final class ImagesTab extends SearchPanelState {
    public static final ImagesTab instance = new ImagesTab(R.drawable.ic_tab_images, R.string.tab_images, R.string.hint_images);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return !(o instanceof ImagesTab)
                ? false
                : true;
    }

    @Override
    public final int hashCode() {
        return -1776528055;
    }

    @Override
    public final String toString() {
        return "Images";
    }

    public ImagesTab(int icon, int title, int hint) {
        super(icon, title, hint);
    }
}

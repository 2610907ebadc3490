/*
 * The shared Web tab: the default selection in a new SearchUiState and the fallback for any
 * web-view request whose path is null or unknown.
 */
package app.assistant;

import com.lorrofen.search.R;

public final class WebTab extends SearchPanelState {
    /**
     * Used wherever a tab must be chosen without a match.
     */
    public static final WebTab instance = new WebTab(R.drawable.ic_tab_web, R.string.tab_web, R.string.hint_web);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return !(o instanceof WebTab)
                ? false
                : true;
    }

    @Override
    public final int hashCode() {
        return 583553571;
    }

    @Override
    public final String toString() {
        return "Web";
    }

    public WebTab(int icon, int title, int hint) {
        super(icon, title, hint);
    }
}

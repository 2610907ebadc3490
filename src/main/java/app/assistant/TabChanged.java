/*
 * A search action that names the tab to select. SearchViewModel copies it into selectedTab with
 * mask 59, leaving query, suggestions, loading flag and error as they were. The shown tab types
 * compare by type, so two TabChanged values for the same tab are equal.
 */
package app.assistant;

import kotlin.jvm.internal.Intrinsics;

public final class TabChanged implements SearchAction {
    public final SearchPanelState tab;

    public TabChanged(SearchPanelState searchPanelState) {
        // Null is refused because hashCode dereferences tab and SearchUiState requires a non-null
        // selectedTab.
        Intrinsics.checkNotNullParameter(searchPanelState, "tab");
        this.tab = searchPanelState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof TabChanged)
                ? false
                : Intrinsics.areEqual(this.tab, ((TabChanged) other).tab);
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabChanged(tab=");
        sb.append(this.tab);
        sb.append(")");
        return sb.toString();
    }
}

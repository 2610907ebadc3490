/*
 * Holds a search tab's three resource ids as final ints, fixed at construction; renderTabs draws
 * each tab from them and marks the one equal to the selected tab.
 */
package app.assistant;

/**
 * A search tab: the resource ids of its icon, its title and the hint of the search field while it is selected.
 */
public abstract class SearchPanelState {
    public final int icon;
    public final int title;
    public final int hint;

    public SearchPanelState(int icon, int title, int hint) {
        this.icon = icon;
        this.title = title;
        this.hint = hint;
    }
}

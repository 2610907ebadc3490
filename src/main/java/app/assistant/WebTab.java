package app.assistant;

/**
 * Carries no data of its own: all WebTab objects are equal with one constant hash, so a fresh one
 * matches instance.
 */
public final class WebTab extends SearchPanelState {
    public static final WebTab instance = new WebTab(2131165317, 2131689643, 2131689600);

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

    public WebTab(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

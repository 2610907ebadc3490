package app.assistant;

/**
 * Carries no data of its own: all NewsTab objects are equal and hash alike, so a new one matches
 * the shared instance.
 */
public final class NewsTab extends SearchPanelState {
    public static final NewsTab instance = new NewsTab(2131165320, 2131689640, 2131689602);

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

    public NewsTab(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

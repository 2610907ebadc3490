package app.assistant;

/**
 * Carries no data of its own: any two VideosTab objects are equal and hash alike, so instance need
 * not be unique.
 */
public final class VideosTab extends SearchPanelState {
    public static final VideosTab instance = new VideosTab(2131165325, 2131689642, 2131689604);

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

    public VideosTab(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

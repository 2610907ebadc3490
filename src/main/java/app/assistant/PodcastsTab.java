package app.assistant;

/**
 * Carries no data of its own: every PodcastsTab equals every other and shares one hash, so a new
 * instance compares equal to instance.
 */
public final class PodcastsTab extends SearchPanelState {
    public static final PodcastsTab instance = new PodcastsTab(2131165322, 2131689641, 2131689603);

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

    public PodcastsTab(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

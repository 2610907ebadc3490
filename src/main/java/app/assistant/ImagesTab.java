package app.assistant;

/**
 * Carries no data of its own: equality is by class alone and the hash is constant, so every
 * ImagesTab matches instance.
 */
public final class ImagesTab extends SearchPanelState {
    public static final ImagesTab instance = new ImagesTab(2131165318, 2131689639, 2131689601);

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

    public ImagesTab(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

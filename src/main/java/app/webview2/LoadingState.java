/*
 * Loading view state that carries a progress value and compares by that float.
 */
package app.webview2;

public final class LoadingState extends ViewState {
    public final float progress;

    public LoadingState(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState state = (LoadingState) other;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0; hashCode follows the
        // same rule, so equal states hash alike.
        return Float.compare(progress, state.progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(progress);
    }

    @Override
    public final String toString() {
        return "Loading(progress=" + progress + ")";
    }
}

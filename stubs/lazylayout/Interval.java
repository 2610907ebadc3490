// Adapter: lazylayout.Interval is androidx.compose.foundation.lazy.layout.IntervalList.Interval (foundation): its
// start index, size and value.
package lazylayout;

/**
 * Start index, size and value holder.
 */
public final class Interval {
    public final int startIndex;
    public final int size;
    public final Object value;

    public Interval(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}

// Stand-in: merged.Capacity, an object made with a capacity: a type of library code that was merged into
// app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that file compile.
package merged;

public final class Capacity {
    public final int capacity;

    public Capacity(int capacity) {
        this.capacity = capacity;
    }
}

// Stand-in: a type of library code that was merged into app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that file compile.
package p;

public final class f_2 {
    public final int capacity;

    public f_2(int capacity) {
        this.capacity = capacity;
    }
}

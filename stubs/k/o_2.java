// Stand-in: a type of library code that was merged into app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that file compile.
package k;

public interface o_2 {
    void b(j_2 source, boolean flag);

    boolean e(j_2 source);
}

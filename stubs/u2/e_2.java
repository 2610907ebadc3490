// Stand-in: a type of library code that was merged into app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that file compile.
package u2;

public interface e_2 {
    void a();

    boolean c();
}

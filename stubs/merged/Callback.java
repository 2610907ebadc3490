// Stand-in: merged.Callback, another callback that ShortcutHelper implements: a type of library code that was merged
// into app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that file compile.
package merged;

public interface Callback {
    void a();

    boolean c();
}

// Stand-in: merged.SourceCallback, the callback over a Source that ShortcutHelper implements: a type of library code
// that was merged into app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that file compile.
package merged;

public interface SourceCallback {
    void b(Source source, boolean flag);

    boolean e(Source source);
}

// Stand-in: merged.Source, the source that the merged callbacks receive: a type of library code that was merged into
// app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that file compile.
package merged;

public class Source {
}

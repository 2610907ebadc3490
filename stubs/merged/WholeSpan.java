// Stand-in: merged.WholeSpan, a span that text deletion removes whole: a type of library code that was merged into
// app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that file compile.
package merged;

public abstract class WholeSpan {
}

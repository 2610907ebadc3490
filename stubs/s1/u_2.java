// Stand-in: a type of library code that was merged into app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that file compile.
package s1;

public abstract class u_2 {
}

// Stand-in: merged.FloatTable, the holder of a shared float table (table): a type of library code that was merged into
// app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that file compile.
package merged;

public final class FloatTable {
    public static float[] table;
}

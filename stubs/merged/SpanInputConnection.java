// Stand-in: merged.SpanInputConnection, the input connection that the span-aware deletion batches its edit on: a type
// of library code that was merged into app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that
// file compile.
package merged;

import android.view.inputmethod.InputConnection;

public interface SpanInputConnection extends InputConnection {
}

// Stand-in: a type of library code that was merged into app/shortcut/ShortcutHelper.java; nothing in the app calls it, it only lets that file compile.
package u1;

import android.view.inputmethod.InputConnection;

public interface b_2 extends InputConnection {
}

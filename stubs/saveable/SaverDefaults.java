// Adapter: saveable.SaverDefaults.DEFAULT is androidx.compose.runtime.saveable.SaverKt.autoSaver() (runtime-saveable),
// as a savers.Saver.
package saveable;

import androidx.compose.runtime.saveable.SaverKt;

import savers.Saver;

public final class SaverDefaults {
    public static final Saver DEFAULT = new Saver(SaverKt.autoSaver());

    private SaverDefaults() {
    }
}

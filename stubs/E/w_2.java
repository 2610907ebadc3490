// Adapter: E.w_2 is androidx.compose.runtime.saveable.Saver (runtime-saveable), built from save and restore.
package E;

public class w_2 {
    public final androidx.compose.runtime.saveable.Saver saver;

    /** Saver(save, restore); the variant is not read. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public w_2(int variant, kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        this(androidx.compose.runtime.saveable.SaverKt.Saver(save, restore));
    }

    public w_2(androidx.compose.runtime.saveable.Saver saver) {
        this.saver = saver;
    }
}

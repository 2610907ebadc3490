// Adapter: E.w_2 is androidx.browser.customtabs.CustomTabsIntent (browser) as L.T_2.a builds it: g is its intent, h its startAnimationBundle; built from save and restore it is a Saver (runtime-saveable).
package E;

public class w_2 {
    public final Object g;
    public final Object h;

    /** When built as a Saver (runtime-saveable): the saver itself. */
    public final androidx.compose.runtime.saveable.Saver saver;

    public w_2(Object intent, Object startAnimationBundle) {
        this.g = intent;
        this.h = startAnimationBundle;
        this.saver = null;
    }

    /** Saver(save, restore); the variant is not read. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public w_2(int variant, kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        this(androidx.compose.runtime.saveable.SaverKt.Saver(save, restore));
    }

    public w_2(androidx.compose.runtime.saveable.Saver saver) {
        this.g = null;
        this.h = null;
        this.saver = saver;
    }
}

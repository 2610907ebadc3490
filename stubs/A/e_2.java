// Adapter: A.e_2 is timber.log.Timber.Tree (timber); r is a debug log whose message the code no longer carries.
package A;

import timber.log.Timber;

public final class e_2 {
    public final Timber.Tree tree;

    public e_2(Timber.Tree tree) {
        this.tree = tree;
    }

    public static void r(Object... args) {
        Timber.Forest.d("", args);
    }
}

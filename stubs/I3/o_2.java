// Adapter: I3.o_2 is kotlin.Unit (kotlin-stdlib); a is its INSTANCE.
package I3;

import kotlin.Unit;

public final class o_2 {
    public static final Unit a = Unit.INSTANCE;

    private o_2() {
    }
}

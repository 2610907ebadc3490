// Adapter: X3.a_2.R is androidx.compose.ui.res.painterResource (compose-ui).
package X3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import j0.b_2;

public final class a_2 {
    private a_2() {
    }

    public static b_2 R(int id, Composer composer, int changed) {
        return new b_2(PainterResources_androidKt.painterResource(id, composer, changed));
    }
}

package ui.style;

import L.A_2;
import L.W0_2;
import L.X_2;

import x4.l_2;

/**
 * Abstract holder whose style values are created once, when the class is first loaded.
 */
public abstract class Styles {

    public static final W0_2 primaryStyle;
    public static final A_2 shapeStyle;
    public static final W0_2 secondaryStyle;

    static {
        // The accent local is built for its side effects only and never stored.
        new W0_2(StyleSlot.ACCENT);
        primaryStyle = new W0_2(StyleSlot.PRIMARY);
        shapeStyle = new A_2(X_2.k, StyleSlot.SHAPE);
        secondaryStyle = new W0_2(StyleSlot.SECONDARY);
        l_2.D(StyleSlot.DEFAULT);
    }
}

/*
 * Singleton dimension that marks an undefined side. Only toString is overridden.
 */
package ui.size;

public final class UndefinedDimension extends l2.f_2 {

    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}

/*
 * Stateless singleton whose only behavior is printing "Modifier".
 */
package ui.style;

public final class DefaultModifier {

    public static final DefaultModifier INSTANCE = new DefaultModifier();

    @Override
    public final String toString() {
        return "Modifier";
    }
}

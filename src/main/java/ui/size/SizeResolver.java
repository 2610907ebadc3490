/*
 * Contract for producing a Size. The implementations shown return it directly without using the
 * continuation.
 */
package ui.size;

public interface SizeResolver {
    Object resolve(l2.h_2 continuation);
}

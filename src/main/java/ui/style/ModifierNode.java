/*
 * Chain of nodes, where each node returns the one after it from next().
 */
package ui.style;

public interface ModifierNode {
    ModifierNode next();
}

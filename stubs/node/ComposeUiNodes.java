// Adapter: node.ComposeUiNodes holds the constructor and setters of androidx.compose.ui.node.ComposeUiNode
// (compose-ui).
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeUiNodes {
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setCompositionLocalMap =
            new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private ComposeUiNodes() {
    }
}

// Adapter: node.NodeSetter is a node property setter of androidx.compose.ui.node.ComposeUiNode (compose-ui); a
// runtime.CompositionLocalMap or X.q_2 value reaches the node as the real object it holds.
package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<ComposeUiNode, Object, Unit> {
    private final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        if (value instanceof runtime.CompositionLocalMap) {
            value = ((runtime.CompositionLocalMap) value).map;
        } else if (value instanceof X.q_2) {
            value = ((X.q_2) value).m;
        }
        setter.invoke(node, value);
        return Unit.INSTANCE;
    }
}

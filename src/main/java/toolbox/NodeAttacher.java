/*
 * Adds its node as a child of the given parent only while the node has no parent, so repeated
 * calls attach it once.
 */
package toolbox;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.NodeParent;

import java.util.function.Consumer;

public final class NodeAttacher implements Consumer {

    public final int kind;

    public final Node node;

    public NodeAttacher(int kind, Node node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public void accept(Object parent) {
        if (node.parent == null) {
            ((NodeParent) parent).addChild(node);
        }
    }
}

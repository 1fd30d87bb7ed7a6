// Stand-in for the Sceneform node tree (not served): a parent of nodes.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.function.Consumer;

public class NodeParent {

    public final ArrayList<Node> children = new ArrayList<>();

    public void addChild(Node node) {
        // Unlike Sceneform, never detaches the node from its old parent.
        node.parent = this;
        children.add(node);
    }

    public void callOnHierarchy(Consumer<NodeParent> consumer) {
        consumer.accept(this);
        new ArrayList<>(children).forEach(child -> child.callOnHierarchy(consumer));
    }
}

package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.NodeParent;

import java.util.function.Consumer;

public final class c_2 implements Consumer {

    public final int kind;

    public final Node node;

    public c_2(int kind, Node node) {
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

// Stand-in for the Sceneform node (not served).
package com.google.ar.sceneform;

public class Node extends NodeParent {

    public NodeParent parent;
}

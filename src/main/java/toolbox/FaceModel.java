/*
 * A Sceneform node carrying the latest AugmentedFace, null when none is tracked.
 */
package toolbox;

import com.google.ar.core.AugmentedFace;
import com.google.ar.sceneform.Node;

public final class FaceModel extends Node {

    public AugmentedFace face;
}

/*
 * Holds the inflated face layout's root, its AR scene view and the bottom sheet group; ArActivity
 * shows root as the content view.
 */
package databinding;

import android.view.View;

import com.google.ar.sceneform.ArSceneView;

public final class FaceLayoutBinding {

    public final View root;

    public final ArSceneView arSceneView;

    public final GroupBinding bottomSheet;

    public FaceLayoutBinding(View root, ArSceneView arSceneView, GroupBinding bottomSheet) {
        this.root = root;
        this.arSceneView = arSceneView;
        this.bottomSheet = bottomSheet;
    }
}

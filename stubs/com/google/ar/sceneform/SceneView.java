// Stand-in for the Sceneform scene view (not served); it renders nothing.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SceneView extends SurfaceView {

    /**
     * Nothing updates this scene each frame, unlike Sceneform's view.
     */
    public final Scene scene = new Scene();

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() {
        return scene;
    }
}

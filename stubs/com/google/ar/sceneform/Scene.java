// Stand-in for the Sceneform scene (not served): the root node parent, updated each frame.
package com.google.ar.sceneform;

import java.util.ArrayList;

public class Scene extends NodeParent {

    public final ArrayList<OnUpdateListener> updateListeners = new ArrayList<>();

    public void addOnUpdateListener(OnUpdateListener listener) {
        updateListeners.add(listener);
    }

    public void update(long frameTime) {
        updateListeners.forEach(listener -> listener.onUpdate(frameTime));
    }

    public interface OnUpdateListener {

        /**
         * Takes a long, unlike Sceneform, which passes a FrameTime.
         */
        void onUpdate(long frameTime);
    }
}

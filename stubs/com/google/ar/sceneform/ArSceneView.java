// Stand-in for the Sceneform AR view (not served): a frame loop updates the scene; no rendering.
package com.google.ar.sceneform;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.google.ar.core.Session;

public class ArSceneView extends SceneView {

    public int cameraStreamRenderPriority;

    public Session session;

    public final Runnable frame = this::doFrame;

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraStreamRenderPriority(int priority) {
        cameraStreamRenderPriority = priority;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    /**
     * Only schedules frames and does not resume the session, unlike Sceneform, which resumes it
     * and can throw CameraNotAvailableException.
     */
    public void resume() {
        pause();
        postDelayed(frame, 33);
    }

    public void pause() {
        removeCallbacks(frame);
    }

    public void doFrame() {
        getScene().update(SystemClock.uptimeMillis());
        postDelayed(frame, 33);
    }
}

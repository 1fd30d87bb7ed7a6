// Stand-in for the ARCore session config (not served): the modes the app sets.
package com.google.ar.core;

public class Config {

    public UpdateMode updateMode;

    public AugmentedFaceMode augmentedFaceMode;

    public FocusMode focusMode;

    public Config(Session session) {
    }

    public void setUpdateMode(UpdateMode mode) {
        updateMode = mode;
    }

    public UpdateMode getUpdateMode() {
        return updateMode;
    }

    public void setAugmentedFaceMode(AugmentedFaceMode mode) {
        augmentedFaceMode = mode;
    }

    public AugmentedFaceMode getAugmentedFaceMode() {
        return augmentedFaceMode;
    }

    public void setFocusMode(FocusMode mode) {
        focusMode = mode;
    }

    public FocusMode getFocusMode() {
        return focusMode;
    }

    public enum UpdateMode {
        LATEST_CAMERA_IMAGE
    }

    public enum AugmentedFaceMode {
        MESH3D
    }

    public enum FocusMode {
        AUTO
    }
}

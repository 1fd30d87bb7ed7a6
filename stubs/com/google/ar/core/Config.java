// Stand-in for the ARCore session config (not served): the modes the app sets.
package com.google.ar.core;

public class Config {

    public UpdateMode updateMode;

    public AugmentedFaceMode augmentedFaceMode;

    public FocusMode focusMode;

    public Config(Session session) {
    }

    /**
     * Returns nothing, unlike ARCore, whose Config setters return the Config for chaining.
     */
    public void setUpdateMode(UpdateMode mode) {
        updateMode = mode;
    }

    public void setAugmentedFaceMode(AugmentedFaceMode mode) {
        augmentedFaceMode = mode;
    }

    public void setFocusMode(FocusMode mode) {
        focusMode = mode;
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

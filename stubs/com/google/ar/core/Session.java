// Stand-in for the ARCore session (not served); a caller adds what the camera tracks to tracked.
package com.google.ar.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public class Session {

    public final Set<Feature> features;

    public Config config;

    public final ArrayList<Object> tracked = new ArrayList<>();

    public Session(Context context, Set<Feature> features) {
        this.features = features;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public <T> Collection<T> getAllTrackables(Class<T> type) {
        ArrayList<T> result = new ArrayList<>();
        for (Object trackable : tracked) {
            if (type.isInstance(trackable)) {
                result.add(type.cast(trackable));
            }
        }
        return result;
    }

    public enum Feature {
        FRONT_CAMERA
    }
}

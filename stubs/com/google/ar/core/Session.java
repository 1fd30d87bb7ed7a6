// Stand-in for the ARCore session (not served); a caller adds what the camera tracks to tracked.
package com.google.ar.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

public class Session {

    public final Set<Feature> features;

    public Config config;

    public final ArrayList<Object> tracked = new ArrayList<>();

    public Session(Context context, Set<Feature> features) {
        this.features = features;
    }

    /**
     * Stores any config without checks, whereas ARCore's configure can throw for an unsupported
     * one.
     */
    public void configure(Config config) {
        this.config = config;
    }

    public <T> Collection<T> getAllTrackables(Class<T> type) {
        return tracked.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    public enum Feature {
        FRONT_CAMERA
    }
}

// Stand-in for the Material bottom sheet behaviour, whose shrunk members no served library holds.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class BottomSheetBehavior {

    public static final WeakHashMap<View, BottomSheetBehavior> behaviors = new WeakHashMap<>();

    public final View view;

    // 3 expanded, 4 collapsed, 5 hidden.
    public int state = 4;

    public boolean hideable = true;

    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();

    public BottomSheetBehavior(View view) {
        this.view = view;
    }

    public static BottomSheetBehavior from(View view) {
        return behaviors.computeIfAbsent(view, BottomSheetBehavior::new);
    }

    /**
     * Unlike Material, ignores hideable and calls the callbacks even when the state does not
     * change.
     */
    public void setState(int state) {
        this.state = state;
        applyState();
        new ArrayList<>(callbacks).forEach(callback -> callback.onStateChanged(view, state));
    }

    public void applyState() {
        view.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
    }

    public abstract static class BottomSheetCallback {

        public abstract void onStateChanged(View bottomSheet, int newState);
    }
}

// Stand-in for the Material bottom sheet behaviour, whose shrunk members no served library holds.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class BottomSheetBehavior {

    public static final WeakHashMap<View, BottomSheetBehavior> behaviors = new WeakHashMap<>();

    public final View view;

    // 3 expanded, 4 collapsed, 5 hidden.
    public int L = 4;

    public boolean I = true;

    public final ArrayList<BottomSheetCallback> W = new ArrayList<>();

    public BottomSheetBehavior(View view) {
        this.view = view;
    }

    public static BottomSheetBehavior from(View view) {
        return behaviors.computeIfAbsent(view, BottomSheetBehavior::new);
    }

    public void B(int state) {
        this.L = state;
        F();
        new ArrayList<>(W).forEach(callback -> callback.onStateChanged(view, state));
    }

    public void F() {
        view.setVisibility(L == 5 ? View.GONE : View.VISIBLE);
    }

    public abstract static class BottomSheetCallback {

        public abstract void onStateChanged(View bottomSheet, int newState);
    }
}

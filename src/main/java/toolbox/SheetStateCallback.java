/*
 * Reacts to bottom sheet state changes and treats only state 3 as expanded: kind 0 shows the
 * content view when expanded and removes it from layout otherwise, and any other kind rotates the
 * activity's header icon to 180 degrees when expanded and back to 0 otherwise.
 */
package toolbox;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import databinding.SheetContentBinding;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final int kind;

    public final Object target;

    public SheetStateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        boolean expanded = newState == 3;
        switch (kind) {
            case 0:
                ((SheetContentBinding) target).root.setVisibility(expanded ? View.VISIBLE : View.GONE);
                return;
            default:
                ((ArActivity) target).getHeaderIcon().setRotation(expanded ? 180 : 0);
        }
    }
}

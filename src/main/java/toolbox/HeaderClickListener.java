package toolbox;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fr.pelroria.ar_toolbox.FaceActivity;

/**
 * Toggles the face activity's bottom sheet on a click: state 3, which SheetStateCallback treats as
 * expanded, goes to 4, and any other state goes to 3.
 */
public final class HeaderClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public HeaderClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        BottomSheetBehavior behavior = SheetHelper.behaviorOf(((FaceActivity) target).getBottomSheet());
        behavior.setState(behavior.state == 3 ? 4 : 3);
    }
}
